package l1

/** Composes app.ui4.badge again with its arguments. */
class f0_2(
    private val text: String, private val modifier: w2.p_2?, private val tone: app.ui2.StatusTone?,
    private val icon: i3.f_2?, private val trailing: ((Any?, i2.t_2, Int) -> Unit)?,
    private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.ui4.badge(text, modifier, tone, icon, trailing, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
