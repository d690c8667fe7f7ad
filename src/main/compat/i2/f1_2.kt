package i2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

/**
 * A MutableFloatState as the Q files declare it, a MutableState like the real one: [h] reads it,
 * [i] writes it.
 */
@Suppress("UNCHECKED_CAST")
class f1_2(private val state: MutableFloatState) : a1_2(state as MutableState<Any?>) {
    fun h(): Float = state.floatValue

    fun i(value: Float) {
        state.floatValue = value
    }
}
