package ha

/** ComparisonsKt as the P files call it: [q] is compareBy(selectors). */
object a_2 {
    @JvmStatic
    fun q(vararg selectors: ea.c_2): Comparator<Any?> = compareBy(*selectors.map { s -> { v: Any? -> s.h(v) as Comparable<*>? } }.toTypedArray())
}
