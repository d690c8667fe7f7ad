package i2

import androidx.compose.runtime.MutableIntState

/** A MutableIntState as the Q files declare it: [h] reads it, [i] writes it. */
class g1_2(state: MutableIntState) : MutableIntState by state {
    fun h(): Int = intValue

    fun i(value: Int) {
        intValue = value
    }
}
