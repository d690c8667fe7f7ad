package app.ui4

/** Composes [titledCard] again with its arguments. */
class TitledCardContent(
    private val title: String, private val subtitle: String?, private val icon: i3.f_2?, private val modifier: w2.p_2?,
    private val onClick: (() -> Unit)?, private val trailing: ((Any?, i2.t_2, Int) -> Unit)?,
    private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        titledCard(title, subtitle, icon, modifier, onClick, trailing, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
