package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui4.AppColors
import app.ui4.BadgeTone
import app.ui4.agentIcon
import app.ui4.ghostButton
import app.ui4.progressMeter
import app.ui4.textField
import app.ui4.titledCard

/** The shared widgets under the names the newer screens call them by (app/ui4/ComposeWidgetsKt.kt). */
object TaskWidgets {
    /** The backdrop's tile (IconFactory 27: a faint hexagon and its stem), repeated over the root. */
    @JvmField
    val tileBitmap: Lazy<android.graphics.Bitmap> = lazy { app.ui4.IconFactory(27).b() as android.graphics.Bitmap }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun actionButton(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    /** A file's chip: its icon and name in a rounded outline (the click, tone and state are not used by its callers). */
    @JvmStatic
    fun attachmentChip(
        text: String, onClick: fa.a_2?, modifier: w2.p_2?, tone: Any?, selected: Boolean, icon: i3.f_2?, enabled: Boolean,
        compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) {
        composer.call { Chip(text, icon, modifier?.a ?: Modifier) }
    }

    /** actionButton under the name the agent cards call it by. */
    @JvmStatic
    fun button(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = actionButton(text, onClick, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    /** A thin line between rows (Components.SectionDivider). */
    @JvmStatic
    fun divider(modifier: w2.p_2, composer: i2.t_2, flags: Int) = Components.SectionDivider(modifier, composer, flags)

    /** The provider's mark beside a usage window's name (app/ui4/ComposeWidgetsKt.kt agentIcon). */
    @JvmStatic
    fun caption(name: String, size: Float, composer: i2.t_2, flags: Int) = agentIcon(name, size, composer, flags)

    /** A card's frame: its title (with an icon and a subtitle where given) over the content, a column. */
    @JvmStatic
    fun cardFrame(
        modifier: w2.p_2?, icon: i3.f_2?, title: String, subtitle: String?, content: q2.e_2, composer: i2.t_2, flags: Int,
        defaults: Int
    ) {
        composer.call { CardFrame(modifier?.a ?: Modifier, icon, title, subtitle, content) }
    }

    /** A chip: app.ui4.actionButton (its last flag is left to its default by every caller). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Chip(
        text: String, onClick: fa.a_2?, modifier: w2.p_2?, tone: StatusTone?, compact: Boolean, icon: i3.f_2?,
        enabled: Boolean, last: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.actionButton(text, onClick as (() -> Unit)?, modifier, tone, compact, icon, enabled, composer, flags, defaults and 0x7f)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun iconButton(
        icon: i3.f_2, description: String, onClick: () -> Any?, modifier: w2.p_2?, tone: BadgeTone?, size: Float,
        enabled: Boolean, outlined: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.iconButton(icon, description, onClick as () -> Unit, modifier, tone, size, enabled, outlined, composer, flags, defaults)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun inputField(
        value: String, onValueChange: fa.c_2, placeholder: String, modifier: w2.p_2, singleLine: Boolean,
        maxLines: Int, compact: Boolean, readOnly: Boolean, enabled: Boolean, imeAction: Int, onDone: fa.a_2?,
        leading: ((i2.t_2, Int) -> Unit)?, trailing: ((Any?, i2.t_2, Int) -> Unit)?, cornerRadius: Float,
        composer: i2.t_2, flags: Int, flags1: Int, defaults: Int
    ) = textField(
        value, onValueChange as (String) -> Unit, placeholder, modifier, singleLine, maxLines, compact, readOnly,
        enabled, imeAction, onDone as (() -> Unit)?, leading, trailing, cornerRadius, composer, flags, flags1, defaults
    )

    /** A link row: its title card (app/ui4/ComposeWidgetsKt.kt titledCard). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun linkItem(
        title: String, subtitle: String?, icon: i3.f_2?, modifier: w2.p_2?, onClick: (() -> Any?)?,
        trailing: ((Any?, i2.t_2, Int) -> Unit)?, composer: i2.t_2, flags: Int, defaults: Int
    ) = titledCard(title, subtitle, icon, modifier, onClick as (() -> Unit)?, trailing, composer, flags, defaults)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun noticeStrip(
        text: String, onClick: () -> Any?, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    /** A usage window's bar (app/ui4/ComposeWidgetsKt.kt progressMeter). */
    @JvmStatic
    fun progressBar(fraction: Float, color: Long, modifier: w2.p_2, composer: i2.t_2, flags: Int) =
        progressMeter(fraction, color, modifier, composer, flags)

    @Composable
    private fun Chip(text: String, icon: i3.f_2?, modifier: Modifier) {
        val shape = RoundedCornerShape(10.dp)
        Row(
            modifier.border(1.dp, Color(AppColors.divider.toULong()), shape).padding(horizontal = 10.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                Icon(icon.a, null, Modifier.size(14.dp), tint = Color(AppColors.textSecondary.toULong()))
                Spacer(Modifier.width(6.dp))
            }
            Text(text, style = TextStyles.emphasisStyle.a, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
    }

    @Composable
    private fun CardFrame(modifier: Modifier, icon: i3.f_2?, title: String, subtitle: String?, content: q2.e_2) {
        val shape = RoundedCornerShape(14.dp)
        Column(
            modifier.fillMaxWidth().background(Color(AppColors.surfaceVariant.toULong()), shape)
                .border(1.dp, Color(AppColors.divider.toULong()), shape).padding(14.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (icon != null) {
                    Icon(icon.a, null, Modifier.size(18.dp), tint = Color(AppColors.accent.toULong()))
                    Spacer(Modifier.width(8.dp))
                }
                Text(title, style = TextStyles.bodyLargeStyle.a)
            }
            if (subtitle != null) Text(subtitle, style = TextStyles.emphasisStyle.a)
            content.d(l1.x_2.a, i2.s_2(currentComposer), 0)
        }
    }
}
