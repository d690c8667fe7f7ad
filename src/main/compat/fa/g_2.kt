package fa

/** Function4 as the Q files implement it: invoke is [m]. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun m(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = m(p1, p2, p3, p4)
}
