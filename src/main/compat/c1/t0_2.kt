package c1

import androidx.compose.animation.EnterTransition

/** An EnterTransition as the files hold it ([a] is the real one). */
class t0_2(@JvmField val a: EnterTransition)
