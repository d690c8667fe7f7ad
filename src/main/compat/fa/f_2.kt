package fa

/** Kotlin's Function3 as map Q names it: invoke is `e`. */
fun interface f_2<P1, P2, P3, R> : (P1, P2, P3) -> R {
    fun e(p1: P1, p2: P2, p3: P3): R
    override fun invoke(p1: P1, p2: P2, p3: P3): R = e(p1, p2, p3)
}
