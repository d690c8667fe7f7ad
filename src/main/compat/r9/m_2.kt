package r9

/** CollectionsKt as the Q files call it: [f0] is joinToString(separator), prefix etc. by mask; [b0] firstOrNull; [m0] take(n); [l0] sortedWith. */
object m_2 {
    @JvmStatic
    fun b0(items: List<*>): Any? = items.firstOrNull()

    @JvmStatic
    fun f0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int): String =
        items.joinToString(separator, if (mask and 2 != 0) "" else prefix!!, if (mask and 4 != 0) "" else postfix!!)

    /** take(n). */
    @JvmStatic
    fun m0(items: Iterable<*>, n: Int): List<Any?> = items.take(n)

    @JvmStatic
    fun l0(items: Iterable<*>, comparator: Comparator<Any?>): List<Any?> = items.sortedWith(comparator)
}
