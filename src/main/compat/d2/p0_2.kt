package d2

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector

/**
 * The flow collectors R8 merged here. With 2 it is the press tracker of `collectIsPressedAsState`:
 * it keeps the presses still down in [a] and writes whether any is down to the state in [b].
 * With 1 it is a text field's internal collector, which the app never runs.
 */
class p0_2(private val which: Int, @JvmField val a: Any?, @JvmField val b: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (which != 2) throw UnsupportedOperationException()
        val presses = a as MutableList<Any?>
        when (val interaction = value as Interaction) {
            is PressInteraction.Press -> presses.add(interaction)
            is PressInteraction.Release -> presses.remove(interaction.press)
            is PressInteraction.Cancel -> presses.remove(interaction.press)
        }
        (b as i2.b1_2).value = presses.isNotEmpty()
    }
}
