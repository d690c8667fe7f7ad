package app.ui4

import app.ui2.ButtonVariant
import app.ui2.StatusTone

/** The shared widgets under the names the sessions screens call them by (ComposeWidgetsKt.kt). */
@Suppress("UNCHECKED_CAST")
object Widgets {
    @JvmStatic
    fun avatar(agent: String, size: Float, composer: i2.t_2, flags: Int) = agentIcon(agent, size, composer, flags)

    @JvmStatic
    fun banner(
        text: String, modifier: w2.p_2?, tone: StatusTone?, icon: i3.f_2?, trailing: ((Any?, i2.t_2, Int) -> Unit)?,
        composer: i2.t_2, flags: Int, defaults: Int
    ) = badge(text, modifier, tone, icon, trailing, composer, flags, defaults)

    @JvmStatic
    fun button(
        text: String, onClick: ea.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?, enabled: Boolean,
        compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    @JvmStatic
    fun card(
        modifier: w2.p_2?, title: String?, highlight: Boolean, padding: l1.c1_2?, content: q2.e_2, composer: i2.t_2,
        flags: Int, defaults: Int
    ) = labeledSection(modifier, title, highlight, padding, content, composer, flags, defaults)

    @JvmStatic
    fun iconButton(
        icon: i3.f_2, description: String, onClick: ea.a_2, modifier: w2.p_2?, tone: BadgeTone?, size: Float,
        enabled: Boolean, outlined: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = iconButton(icon, description, onClick as () -> Unit, modifier, tone, size, enabled, outlined, composer, flags, defaults)

    @JvmStatic
    fun panelHeader(title: String, modifier: w2.p_2?, active: Boolean, visible: Boolean, composer: i2.t_2, flags: Int, defaults: Int) =
        uppercaseLabel(title, modifier, active, visible, composer, flags, defaults)

    /** segmentedControl over the files' pairs of key and label. */
    @JvmStatic
    fun segmentedTabs(tabs: List<*>, selected: Any?, onSelect: ea.c_2, modifier: w2.p_2, enabled: Boolean, composer: i2.t_2, flags: Int) =
        segmentedControl(tabs.map { (it as p9.g_2).let { tab -> Pair(tab.P, tab.Q as String) } }, selected, { onSelect.h(it) }, modifier, enabled, composer, flags)
}
