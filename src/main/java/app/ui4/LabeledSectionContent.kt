package app.ui4

/** Composes [labeledSection] again with its arguments. */
class LabeledSectionContent(
    private val modifier: w2.p_2?, private val label: String?, private val highlight: Boolean,
    private val padding: l1.c1_2?, private val content: q2.e_2, private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        labeledSection(modifier, label, highlight, padding, content, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
