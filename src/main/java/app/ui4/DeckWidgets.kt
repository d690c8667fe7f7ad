package app.ui4

/** The shared widgets under the names the older screens' holders call them by (ComposeWidgetsKt.kt). */
object DeckWidgets {
    @JvmStatic
    fun titledBox(
        modifier: w2.p_2?, label: String?, highlight: Boolean, padding: l1.c1_2?, content: q2.e_2,
        composer: i2.t_2, flags: Int, defaults: Int
    ) = labeledSection(modifier, label, highlight, padding, content, composer, flags, defaults)
}
