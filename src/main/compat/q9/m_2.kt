package q9

/** CollectionsKt as the P files call it: [i0] is getOrNull, [o0] minus(element). */
object m_2 {
    @JvmStatic
    fun i0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    @JvmStatic
    fun o0(list: List<*>, element: Any?): List<Any?> = list - element
}
