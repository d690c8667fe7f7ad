package layout

/** An empty Box under the name the readable files use. */
object BoxLayout {
    @JvmStatic
    fun box(modifier: w2.p_2, composer: i2.t_2, flags: Int) = l1.o_2.a(modifier, composer, flags)
}
