package q9

/** SetsKt as app/avatar/PoseRenderer calls it: [n0] is setOf(elements). */
object b0_2 {
    @JvmStatic
    fun n0(elements: Array<Any?>): Set<Any?> = elements.toSet()
}
