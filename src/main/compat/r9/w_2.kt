package r9

/** MapsKt as the Q files call it: [M] is getValue(map, key), [N] mapCapacity(size), [O] mapOf(pairs). */
object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun M(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)

    @JvmStatic
    fun N(expectedSize: Int): Int = when {
        expectedSize < 3 -> expectedSize + 1
        expectedSize < 1 shl 30 -> (expectedSize / 0.75f + 1f).toInt()
        else -> Int.MAX_VALUE
    }

    @JvmStatic
    fun O(vararg pairs: Pair<Any?, Any?>): Map<Any?, Any?> = mapOf(*pairs)
}
