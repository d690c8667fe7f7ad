package n3

/** stringResource(id) inside a replace group of its own ([b]), as R8 outlined it: [m.e0_2.b] with one composer. */
object a_2 {
    @JvmStatic
    fun b(composer: i2.t_2, key: Int, id: Int, composer2: i2.t_2, unused: Boolean): String = m.e0_2.b(composer, key, id, composer, false)
}
