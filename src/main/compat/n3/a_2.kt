package n3

/** stringResource(id) inside a replace group of its own ([b]), as R8 outlined it. */
object a_2 {
    @JvmStatic
    fun b(composer: i2.t_2, key: Int, id: Int, composer2: i2.t_2, unused: Boolean): String {
        composer.b0(key)
        val text = ia.a_2.Y(id, composer)
        composer.p(false)
        return text
    }
}
