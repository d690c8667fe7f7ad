package m

/**
 * Code R8 outlined (map Q): a three-part string concatenation ([e]), and the tail of a branch that
 * closes its group and hands back a pair ([g]).
 */
object e0_2 {
    @JvmStatic fun e(a: String?, b: Any?, c: String?): String = a + b + c

    @JvmStatic
    fun g(first: Any?, second: Any?, composer: i2.t_2, node: Boolean): q9.g_2 {
        composer.p(node)
        return q9.g_2(first, second)
    }
}
