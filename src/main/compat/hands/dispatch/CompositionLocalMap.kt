package hands.dispatch

/** The current composition locals as the readable files name them. */
class CompositionLocalMap(map: androidx.compose.runtime.CompositionLocalMap) : i2.q1_2(map)
