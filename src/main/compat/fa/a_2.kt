package fa

/** Kotlin's Function0 as map Q names it: invoke is `a`. */
fun interface a_2 : () -> Any? {
    fun a(): Any?
    override fun invoke(): Any? = a()
}
