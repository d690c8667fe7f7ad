package c1

import androidx.compose.animation.AnimatedContentScope

/** AnimatedContentScope as the files hold it. */
class o_2(@JvmField val a: AnimatedContentScope)
