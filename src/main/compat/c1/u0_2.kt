package c1

import androidx.compose.animation.ExitTransition

/** An ExitTransition as the files hold it ([a] is the real one). */
class u0_2(@JvmField val a: ExitTransition)
