package app.ui2

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.graphics.Color

/** The settings panels' widgets under the names they call them by. */
object Components {
    @JvmStatic
    fun ActionButton(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = TaskWidgets.actionButton(text, onClick, modifier, variant, icon, enabled, compact, composer, flags, defaults)

    /** A thin line in the divider colour between a panel's sections. */
    @JvmStatic
    fun SectionDivider(modifier: w2.p_2, composer: i2.t_2, flags: Int) {
        composer.call { HorizontalDivider(modifier.a, color = Color(app.ui4.AppColors.divider.toULong())) }
    }
}
