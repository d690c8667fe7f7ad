package d1

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec

/** AnimationSpecKt: [m] is tween(durationMillis, delayMillis, easing), delay and easing by mask. */
object e_2 {
    @JvmStatic
    fun m(durationMillis: Int, delayMillis: Int, easing: Any?, mask: Int): TweenSpec<Any?> = TweenSpec(
        durationMillis,
        if (mask and 2 != 0) 0 else delayMillis,
        if (mask and 4 != 0) FastOutSlowInEasing else easing as androidx.compose.animation.core.Easing
    )
}
