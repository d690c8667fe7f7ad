package r9

/** MapsKt as the Q files call it: [M] is getValue(map, key), [O] mapOf(pairs). */
object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun M(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    @JvmStatic
    fun O(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
}
