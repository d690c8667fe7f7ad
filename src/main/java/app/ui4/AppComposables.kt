package app.ui4

import app.ui2.ButtonVariant
import app.ui2.DeckControls

/** The shared widgets under the names the older dialogs call them by (ComposeWidgetsKt.kt, DeckControls). */
@Suppress("UNCHECKED_CAST")
object AppComposables {
    @JvmStatic
    fun actionButton(
        text: String, onClick: Function0<*>?, modifier: w2.p_2?, tone: app.ui2.StatusTone?, compact: Boolean, icon: i3.f_2?,
        enabled: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.actionButton(text, onClick?.let { { it() } }, modifier, tone, compact, icon, enabled, composer, flags, defaults)

    @JvmStatic
    fun iconButton(
        icon: i3.f_2, description: String, onClick: Function0<*>, modifier: w2.p_2?, tone: BadgeTone?, size: Float,
        enabled: Boolean, outlined: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.iconButton(icon, description, { onClick() }, modifier, tone, size, enabled, outlined, composer, flags, defaults)

    /** A setting: its title, subtitle and icon, tapped to run [onClick], with [trailing] at its end (titledCard). */
    @JvmStatic
    fun settingRow(
        title: String, subtitle: String?, icon: i3.f_2?, modifier: w2.p_2?, onClick: Function0<*>?, trailing: q2.e_2?,
        composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.titledCard(
        title, subtitle, icon, modifier, onClick?.let { { it() } }, trailing?.let { t -> { s: Any?, c: i2.t_2, ch: Int -> t.d(s, c, ch) } },
        composer, flags, defaults,
    )

    @JvmStatic
    fun textButton(
        text: String, onClick: Function0<*>, modifier: w2.p_2?, style: ButtonVariant?, icon: i3.f_2?, enabled: Boolean,
        compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, { onClick() }, modifier, style, icon, enabled, compact, composer, flags, defaults)

    @JvmStatic
    fun textField(
        value: String, onValueChange: Function1<*, *>, placeholder: String, modifier: w2.p_2, singleLine: Boolean,
        maxLines: Int, compact: Boolean, readOnly: Boolean, enabled: Boolean, imeAction: Int, onDone: Function0<*>?,
        leading: ((i2.t_2, Int) -> Unit)?, trailing: q2.e_2?, cornerRadius: Float, composer: i2.t_2, flags: Int,
        flags1: Int, defaults: Int
    ) = app.ui4.textField(
        value, onValueChange as (String) -> Unit, placeholder, modifier, singleLine, maxLines, compact, readOnly, enabled,
        imeAction, onDone?.let { { it() } }, leading, trailing?.let { t -> { s: Any?, c: i2.t_2, ch: Int -> t.d(s, c, ch) } },
        cornerRadius, composer, flags, flags1, defaults,
    )

    /** A dialog's title (DeckControls.dialogHeader). */
    @JvmStatic
    fun titledCard(title: String, subtitle: String?, closable: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int) =
        DeckControls.dialogHeader(title, subtitle, closable, compact, composer, flags, defaults)
}
