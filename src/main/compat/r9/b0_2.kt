package r9

/** SetsKt as map Q names it: setOf(elements) ([V]). */
object b0_2 {
    @JvmStatic fun V(elements: Array<Any?>): Set<Any?> = elements.toSet()
}
