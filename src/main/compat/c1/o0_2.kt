@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut

/** EnterExitTransitionKt as the files call it: [b] is fadeIn(spec), [c] fadeOut(spec), the alphas at their defaults. */
object o0_2 {
    @JvmStatic
    fun b(spec: FiniteAnimationSpec<*>, mask: Int) = t0_2(fadeIn(spec as FiniteAnimationSpec<Float>))

    @JvmStatic
    fun c(spec: FiniteAnimationSpec<*>, mask: Int) = u0_2(fadeOut(spec as FiniteAnimationSpec<Float>))
}
