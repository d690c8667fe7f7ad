package fa

/** Function1 as the Q files implement it: invoke is [i]. */
interface c_2 : (Any?) -> Any? {
    fun i(p1: Any?): Any?
    override fun invoke(p1: Any?): Any? = i(p1)
}
