package i2

import androidx.compose.runtime.MutableState

/** A MutableState as the P files declare it: the real snapshot state, under the files' type. */
open class b1_2(state: MutableState<Any?>) : a3_2, MutableState<Any?> by state
