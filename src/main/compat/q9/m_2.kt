package q9

/**
 * CollectionsKt as the P files call it: [i0] is getOrNull, [l0] joinToString (mask bit 1 the
 * prefix, 2 the postfix, 3 the limit, 4 the truncated, 5 the transform left at their defaults),
 * [o0] minus(element), [r0] sortedWith.
 */
object m_2 {
    @JvmStatic
    fun i0(index: Int, list: List<*>): Any? = list.getOrNull(index)

    @JvmStatic
    fun l0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!)

    @JvmStatic
    fun o0(list: List<*>, element: Any?): List<Any?> = list - element

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun r0(items: Iterable<*>, comparator: Comparator<*>): List<Any?> = items.sortedWith(comparator as Comparator<Any?>)
}
