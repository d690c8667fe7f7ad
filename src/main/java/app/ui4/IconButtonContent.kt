package app.ui4

/** Composes [iconButton] again with its arguments. */
class IconButtonContent(
    private val icon: i3.f_2, private val description: String, private val onClick: () -> Unit,
    private val modifier: w2.p_2?, private val tone: BadgeTone?, private val size: Float,
    private val enabled: Boolean, private val outlined: Boolean, private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        iconButton(icon, description, onClick, modifier, tone, size, enabled, outlined, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
