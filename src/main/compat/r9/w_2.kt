package r9

/** MapsKt as the Q files call it: [O] is mapOf(pairs). */
object w_2 {
    @JvmStatic
    fun O(pairs: Array<Pair<Any?, Any?>>): Map<Any?, Any?> = mapOf(*pairs)
}
