package i2

import androidx.compose.runtime.State

/** A State as the Q files declare it. */
interface z2_2 : State<Any?>
