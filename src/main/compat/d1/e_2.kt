package d1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition

/**
 * AnimationSpecKt and InfiniteTransitionKt. P files: [m] is tween(durationMillis, delayMillis,
 * easing), delay and easing by mask, [j] infiniteRepeatable (as [k] below), [k] with a label
 * rememberInfiniteTransition and [c] its animateFloat. Q files: [n] is that tween, [k] infiniteRepeatable (mask bit 2
 * leaves the repeat mode at Restart, else it reverses), [l] rememberInfiniteTransition(label) and
 * [d] its animateFloat(initial, target, spec, label).
 */
@Suppress("UNCHECKED_CAST")
object e_2 {
    @JvmStatic
    fun c(transition: InfiniteTransition, initial: Float, target: Float, spec: Any?, label: String, composer: i2.t_2, changed: Int) =
        d(transition, initial, target, spec, label, composer, changed)

    @JvmStatic
    fun d(transition: InfiniteTransition, initial: Float, target: Float, spec: Any?, label: String, composer: i2.t_2, changed: Int) =
        c0_2(composer.call { transition.animateFloat(initial, target, spec as androidx.compose.animation.core.InfiniteRepeatableSpec<Float>, label) }
            as androidx.compose.runtime.State<Any?>)

    @JvmStatic
    fun j(animation: DurationBasedAnimationSpec<*>, mask: Int): AnimationSpec<*> = k(animation, mask)

    @JvmStatic
    fun k(label: String, composer: i2.t_2): InfiniteTransition = l(label, composer)

    @JvmStatic
    fun k(animation: DurationBasedAnimationSpec<*>, mask: Int): AnimationSpec<*> =
        infiniteRepeatable(animation as DurationBasedAnimationSpec<Float>, if (mask and 2 != 0) RepeatMode.Restart else RepeatMode.Reverse)

    @JvmStatic
    fun l(label: String, composer: i2.t_2): InfiniteTransition =
        composer.call { rememberInfiniteTransition(label) } as InfiniteTransition

    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> = TweenSpec(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing as androidx.compose.animation.core.Easing
    )

    @JvmStatic
    fun n(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> = m(durationMillis, delayMillis, easing, mask)
}
