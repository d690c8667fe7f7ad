package i2

import androidx.compose.runtime.MutableState

/** A MutableState as the Q files declare it (also usable where the P files want one). */
open class a1_2(state: MutableState<Any?>) : b1_2(state), z2_2
