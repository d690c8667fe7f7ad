package app.ui2

import app.ui4.BadgeTone
import app.ui4.colorDot
import app.ui4.dismissibleDialog
import app.ui4.labeledSection
import app.ui4.textField

/** The shared widgets under the names the chat screen calls them by (app/ui4/ComposeWidgetsKt.kt). */
@Suppress("UNCHECKED_CAST")
object ChatWidgets {
    @JvmStatic
    fun dialog(onDismiss: fa.a_2, dismissOnBack: Boolean, content: q2.e_2, composer: i2.t_2, flags: Int, defaults: Int) =
        dismissibleDialog(onDismiss as () -> Unit, dismissOnBack, content, composer, flags, defaults)

    @JvmStatic
    fun iconButton(
        icon: i3.f_2, description: String, onClick: fa.a_2, modifier: w2.p_2?, tone: BadgeTone?, size: Float,
        enabled: Boolean, outlined: Boolean, composer: i2.t_2, flags: Int, defaults: Int
    ) = app.ui4.iconButton(icon, description, onClick as () -> Unit, modifier, tone, size, enabled, outlined, composer, flags, defaults)

    /** textField with composable slots: [leading] takes no scope, [trailing] the row's. */
    @JvmStatic
    fun inputField(
        value: String, onValueChange: fa.c_2, placeholder: String, modifier: w2.p_2, singleLine: Boolean,
        maxLines: Int, compact: Boolean, readOnly: Boolean, enabled: Boolean, imeAction: Int, onDone: fa.a_2?,
        leading: q2.e_2?, trailing: q2.e_2?, cornerRadius: Float, composer: i2.t_2, flags: Int, flags1: Int, defaults: Int
    ) = textField(
        value, onValueChange as (String) -> Unit, placeholder, modifier, singleLine, maxLines, compact, readOnly, enabled,
        imeAction, onDone as (() -> Unit)?, leading?.let(::Leading), trailing?.let(::Trailing), cornerRadius, composer,
        flags, flags1, defaults
    )

    @JvmStatic
    fun panel(
        modifier: w2.p_2?, title: String?, highlight: Boolean, padding: l1.c1_2?, content: q2.e_2, composer: i2.t_2,
        flags: Int, defaults: Int
    ) = labeledSection(modifier, title, highlight, padding, content, composer, flags, defaults)

    @JvmStatic
    fun pulseDot(color: Long, size: Float, composer: i2.t_2, flags: Int) = colorDot(color, size, composer, flags)

    private data class Leading(val content: q2.e_2) : (i2.t_2, Int) -> Unit {
        override fun invoke(composer: i2.t_2, changed: Int) {
            content.g(composer, changed)
        }
    }

    private data class Trailing(val content: q2.e_2) : (Any?, i2.t_2, Int) -> Unit {
        override fun invoke(scope: Any?, composer: i2.t_2, changed: Int) {
            content.d(scope, composer, changed)
        }
    }
}
