package app.ui4

/** Composes [progressMeter] again with its arguments. */
class ProgressMeterContent(
    private val fraction: Float, private val color: Long, private val modifier: w2.p_2, private val flags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        progressMeter(fraction, color, modifier, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
