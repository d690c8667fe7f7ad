package i2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * A MutableIntState as the Q files declare it, a MutableState like the real one: [h] reads it,
 * [i] writes it.
 */
@Suppress("UNCHECKED_CAST")
class g1_2(private val state: MutableIntState) : a1_2(state as MutableState<Any?>) {
    fun h(): Int = state.intValue

    fun i(value: Int) {
        state.intValue = value
    }
}
