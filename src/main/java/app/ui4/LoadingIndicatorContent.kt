package app.ui4

/** Composes [loadingIndicator] again with its modifier. */
class LoadingIndicatorContent(private val modifier: w2.p_2, private val flags: Int, private val which: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        loadingIndicator(modifier, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
