package app.ui4

import app.ui2.ButtonVariant
import app.ui2.StatusTone

/** Composes [actionButton] or [ghostButton] again with its arguments. */
class ButtonContent private constructor(
    private val text: String, private val onClick: (() -> Unit)?, private val modifier: w2.p_2?,
    private val tone: StatusTone?, private val style: ButtonVariant?, private val icon: i3.f_2?,
    private val enabled: Boolean, private val compact: Boolean, private val flags: Int, private val defaults: Int,
    private val ghost: Boolean
) : (Any?, Any?) -> Any? {
    constructor(
        text: String, onClick: (() -> Unit)?, modifier: w2.p_2?, tone: StatusTone?, compact: Boolean,
        icon: i3.f_2?, enabled: Boolean, flags: Int, defaults: Int
    ) : this(text, onClick, modifier, tone, null, icon, enabled, compact, flags, defaults, false)

    constructor(
        text: String, onClick: () -> Unit, modifier: w2.p_2?, style: ButtonVariant?, icon: i3.f_2?,
        enabled: Boolean, compact: Boolean, flags: Int, defaults: Int
    ) : this(text, onClick, modifier, null, style, icon, enabled, compact, flags, defaults, true)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as i2.t_2
        if (ghost) {
            ghostButton(text, onClick!!, modifier, style, icon, enabled, compact, c, i2.u_2.G(flags or 1), defaults)
        } else {
            actionButton(text, onClick, modifier, tone, compact, icon, enabled, c, i2.u_2.G(flags or 1), defaults)
        }
        return p9.n_2.a
    }
}
