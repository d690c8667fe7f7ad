package h1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** With 9, a segment's click: a light haptic tick, then the option is selected. */
class h(private val first: Any?, private val second: Any?, private val third: Any?, private val which: Int) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        (first as HapticFeedback).performHapticFeedback(HapticFeedbackType.TextHandleMove)
        (second as (Any?) -> Unit)(third)
        return p9.n_2.a
    }
}
