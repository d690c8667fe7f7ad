package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui2.ButtonVariant
import java.util.Locale

/** The shared widgets under the names the older screens' holders call them by (ComposeWidgetsKt.kt). */
object DeckWidgets {
    /** A heading's text in capitals. */
    @JvmStatic
    fun caps(text: String): String = text.uppercase(Locale.ROOT)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(
        text: String, onClick: ea.a_2?, modifier: w2.p_2?, tone: app.ui2.StatusTone?, compact: Boolean, icon: i3.f_2?,
        enabled: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = actionButton(text, onClick as (() -> Unit)?, modifier, tone, compact, icon, enabled, composer, flags, defaults)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun DeckButton(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, tone: ButtonVariant?, icon: i3.f_2?, enabled: Boolean,
        compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, tone, icon, enabled, compact, composer, flags, defaults)

    /** The segmented control over [modes], pairs of a value and its label. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ModePicker(
        modes: List<*>, selected: Any?, onSelect: fa.c_2, modifier: w2.p_2, enabled: Boolean, composer: i2.t_2, flags: Int
    ) = segmentedControl(modes as List<Pair<Any?, String>>, selected, onSelect as (Any?) -> Unit, modifier, enabled, composer, flags)

    /** A thin rule across the width. */
    @JvmStatic
    fun Rule(modifier: w2.p_2, composer: i2.t_2, flags: Int) {
        composer.call { Box(modifier.a.fillMaxWidth().height(1.dp).background(Color(AppColors.divider.toULong()))) }
    }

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
