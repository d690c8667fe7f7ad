package app.ui4

/** Composes [colorDot] again with its arguments. */
class ColorDotContent(private val color: Long, private val size: Float, private val flags: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        colorDot(color, size, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
