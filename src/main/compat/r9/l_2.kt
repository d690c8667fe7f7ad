package r9

/** ArraysKt as the Q files call it: [b0] is asList. */
object l_2 {
    @JvmStatic
    fun b0(elements: Array<Any?>): List<Any?> = elements.asList()
}
