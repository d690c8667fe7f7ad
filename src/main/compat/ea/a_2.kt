package ea

/** Function0 as the P files implement it: invoke is [b]. */
interface a_2 : () -> Any? {
    fun b(): Any?
    override fun invoke(): Any? = b()
}
