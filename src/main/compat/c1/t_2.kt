package c1

import androidx.compose.animation.AnimatedContentTransitionScope

/** The AnimatedContent transition scope as the files declare it ([a] is the real one). */
class t_2(@JvmField val a: AnimatedContentTransitionScope<*>)
