package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui4.AppColors

/** The shared screen parts under the names the newer screens call them by. */
object Components {
    @JvmStatic
    fun ActionButton(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = TaskWidgets.actionButton(text, onClick, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    /** A notice: app.ui4.badge (the fifth flag is left to its default by its caller). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun Notice(
        text: String, modifier: w2.p_2?, tone: StatusTone?, icon: i3.f_2?, wide: Boolean, trailing: Any?, composer: i2.t_2,
        flags: Int, defaults: Int
    ) = app.ui4.badge(
        text, modifier, tone, icon, trailing as ((Any?, i2.t_2, Int) -> Unit)?, composer, flags and 0xfff,
        (defaults and 6) or ((defaults and 0x20) shr 1)
    )

    /** A card that runs [onClick] when pressed ([enabled], true when defaults bit 2 is set), around [content]. */
    @JvmStatic
    fun PressableCard(onClick: fa.a_2, enabled: Boolean, content: q2.d_2, composer: i2.t_2, flags: Int, defaults: Int) {
        composer.call { PressableCard(onClick, defaults and 2 != 0 || enabled, content) }
    }

    @Composable
    private fun PressableCard(onClick: fa.a_2, enabled: Boolean, content: q2.d_2) {
        val shape = RoundedCornerShape(14.dp)
        Column(
            Modifier.fillMaxWidth().clip(shape).background(Color(AppColors.surfaceVariant.toULong()))
                .border(1.dp, Color(AppColors.divider.toULong()), shape).clickable(enabled) { onClick.a() }.padding(14.dp)
        ) {
            content.d(l1.x_2.a, i2.s_2(androidx.compose.runtime.currentComposer), 0)
        }
    }

    /** A thin line in the divider colour between a panel's sections. */
    @JvmStatic
    fun SectionDivider(modifier: w2.p_2, composer: i2.t_2, flags: Int) {
        composer.call { HorizontalDivider(modifier.a, color = Color(AppColors.divider.toULong())) }
    }

    /** A chip in a tone: TaskWidgets.Chip. */
    @JvmStatic
    fun ToneChip(
        text: String, onClick: fa.a_2?, modifier: w2.p_2?, tone: StatusTone?, compact: Boolean, icon: i3.f_2?,
        enabled: Boolean, last: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = TaskWidgets.Chip(text, onClick, modifier, tone, compact, icon, enabled, last, composer, flags, defaults)
}
