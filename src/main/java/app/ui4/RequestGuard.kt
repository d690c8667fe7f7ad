package app.ui4

/** Composes [uppercaseLabel] again with its arguments. */
class RequestGuard(
    private val text: String, private val modifier: w2.p_2?, private val selected: Boolean,
    private val visible: Boolean, private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        uppercaseLabel(text, modifier, selected, visible, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
