package fa

/** Kotlin's Function1 as map Q names it: invoke is `i`. */
fun interface c_2 : (Any?) -> Any? {
    fun i(p: Any?): Any?
    override fun invoke(p1: Any?): Any? = i(p1)
}
