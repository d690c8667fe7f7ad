package i2

import androidx.compose.runtime.CompositionLocalMap

/** The current composition locals as the Q files name them. */
class p1_2(map: CompositionLocalMap) : q1_2(map)
