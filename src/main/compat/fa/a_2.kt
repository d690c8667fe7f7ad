package fa

/** Function0 as the Q files implement it: invoke is [a]. */
interface a_2 : () -> Any? {
    fun a(): Any?
    override fun invoke(): Any? = a()
}
