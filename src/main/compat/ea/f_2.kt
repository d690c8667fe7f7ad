package ea

/** Function3 as the P files implement it: invoke is [d]. */
interface f_2 : (Any?, Any?, Any?) -> Any? {
    fun d(p1: Any?, p2: Any?, p3: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = d(p1, p2, p3)
}
