package ea

/** Function1 as the P files implement it: invoke is [h]. */
interface c_2 : (Any?) -> Any? {
    fun h(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = h(p1)
}
