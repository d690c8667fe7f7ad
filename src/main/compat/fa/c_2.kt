package fa

/** Kotlin's Function1 as map Q names it: invoke is `i`. */
fun interface c_2 {
    fun i(p: Any?): Any?
}
