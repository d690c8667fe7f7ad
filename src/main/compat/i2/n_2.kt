package i2

/** The Q files' name for the empty-slot marker: the same object as [o_2.a]. */
object n_2 {
    @JvmField
    val a: g_2 = o_2.a as g_2
}
