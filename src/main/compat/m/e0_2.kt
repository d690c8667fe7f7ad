package m

/**
 * Code R8 outlined (map Q): a three-part string concatenation ([e]), and the tail of a branch that
 * closes its group and hands back a pair ([g]).
 */
object e0_2 {
    /** A string resource in a group of its own. */
    @JvmStatic
    fun b(composer: i2.t_2, key: Int, id: Int, composer2: i2.t_2, end: Boolean): String {
        composer.b0(key)
        val text = ia.a_2.Y(id, composer2)
        composer2.p(end)
        return text
    }

    @JvmStatic fun e(a: String?, b: Any?, c: String?): String = a + b + c

    @JvmStatic
    fun g(first: Any?, second: Any?, composer: i2.t_2, node: Boolean): q9.g_2 {
        composer.p(node)
        return q9.g_2(first, second)
    }
}
