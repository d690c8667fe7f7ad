package app.ui4

/** Composes [segmentedControl] again with its arguments. */
class SegmentedControlContent(
    private val options: List<Pair<Any?, String>>, private val selected: Any?, private val onSelect: (Any?) -> Unit,
    private val modifier: w2.p_2, private val enabled: Boolean, private val flags: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        segmentedControl(options, selected, onSelect, modifier, enabled, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
