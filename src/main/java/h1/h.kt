package h1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.remote.PairingCode
import app.remote.RemoteSession

/**
 * With 9, a segment's click: a light haptic tick, then the option is selected. With 14, the
 * pairing confirmation: pairs with the selected host and the flow returns to the intro.
 */
class h(private val first: Any?, private val second: Any?, private val third: Any?, private val which: Int) : fa.a_2 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any? {
        if (which == 14) {
            (second as i2.a1_2).value = app.ui2.FlowStep.Intro
            (third as RemoteSession).pair(first as PairingCode)
        } else {
            (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
            (second as (Any?) -> Unit)(third)
        }
        return p9.n_2.a
    }
}
