package app.ui4

/** The shared widgets under the names the older screens' holders call them by (ComposeWidgetsKt.kt). */
object DeckWidgets {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(
        text: String, onClick: ea.a_2?, modifier: w2.p_2?, tone: app.ui2.StatusTone?, compact: Boolean, icon: i3.f_2?,
        enabled: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = actionButton(text, onClick as (() -> Unit)?, modifier, tone, compact, icon, enabled, composer, flags, defaults)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun selectorRow(
        title: String, subtitle: String?, icon: i3.f_2?, modifier: w2.p_2?, onClick: ea.a_2?,
        trailing: ((Any?, i2.t_2, Int) -> Unit)?, composer: i2.t_2, flags: Int, defaults: Int
    ) = titledCard(title, subtitle, icon, modifier, onClick as (() -> Unit)?, trailing, composer, flags, defaults)

    @JvmStatic
    fun titledBox(
        modifier: w2.p_2?, label: String?, highlight: Boolean, padding: l1.c1_2?, content: q2.e_2,
        composer: i2.t_2, flags: Int, defaults: Int
    ) = labeledSection(modifier, label, highlight, padding, content, composer, flags, defaults)
}
