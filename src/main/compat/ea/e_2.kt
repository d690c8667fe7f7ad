package ea

/** Function2 as the P files implement it: invoke is [g]. */
interface e_2 : (Any?, Any?) -> Any? {
    fun g(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = g(p1, p2)
}
