package ea

/** Function4 as the P files implement it: invoke is [l]. */
interface g_2 : (Any?, Any?, Any?, Any?) -> Any? {
    fun l(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = l(p1, p2, p3, p4)
}
