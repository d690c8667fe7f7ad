package fa

/** Function2 as the Q files implement it: invoke is [h]. */
interface e_2 : (Any?, Any?) -> Any? {
    fun h(p1: Any?, p2: Any?): Any?
    override fun invoke(p1: Any?, p2: Any?): Any? = h(p1, p2)
}
