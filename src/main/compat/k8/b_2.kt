package k8

/** Kotlin stdlib statics that R8 merged into one class (map Q): createFailure (k), mutableListOf (C). */
object b_2 {
    @JvmStatic fun k(exception: Throwable): Any = q9.i_2(exception)
    @JvmStatic fun C(elements: Array<Any?>): MutableList<Any?> = mutableListOf(*elements)
}
