package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui4.BadgeTone
import app.ui4.ghostButton

/** The shared widgets under the names the newer panels and dialogs call them by (app/ui4/ComposeWidgetsKt.kt). */
object DeckControls {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun button(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, tone: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, tone, icon, enabled, compact, composer, flags, defaults)

    /** A dialog's title, with its subtitle under it when one is given (defaults bit 1 leaves it out). */
    @JvmStatic
    fun dialogHeader(
        title: String, subtitle: String?, closable: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) {
        val sub = if (defaults and 2 != 0) null else subtitle
        composer.call { DialogHeader(title, sub) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        icon: i3.f_2, description: String, onClick: fa.a_2, modifier: w2.p_2?, tone: BadgeTone?, size: Float,
        enabled: Boolean, outlined: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.iconButton(icon, description, onClick as () -> Unit, modifier, tone, size, enabled, outlined, composer, flags, defaults)

    @Composable
    private fun DialogHeader(title: String, subtitle: String?) {
        Column {
            Text(title, style = TextStyles.subtitleStyle.a)
            if (subtitle != null) Text(subtitle, Modifier.padding(top = 4.dp), style = TextStyles.emphasisStyle.a)
        }
    }
}
