package q9

/** MapsKt as app/avatar/PoseRenderer calls it: [W] is getValue(map, key). */
object w_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun W(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}
