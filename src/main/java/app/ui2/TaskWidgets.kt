package app.ui2

import app.ui4.ghostButton
import app.ui4.textField

/** The shared widgets under the names the newer screens call them by (app/ui4/ComposeWidgetsKt.kt). */
object TaskWidgets {
    /** The surface's grain: an 8 px tile with one faint light pixel, repeated over the backdrop. */
    @JvmField
    val tileBitmap: Lazy<android.graphics.Bitmap> = lazy {
        android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).apply { setPixel(0, 0, 0x14FFFFFF) }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun actionButton(
        text: String, onClick: fa.a_2, modifier: w2.p_2?, variant: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = ghostButton(text, onClick as () -> Unit, modifier, variant, icon, enabled, compact, composer, flags, defaults)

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
}
