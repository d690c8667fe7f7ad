package d1

import androidx.compose.animation.core.FastOutSlowInEasing

/** EasingKt: [b] is the standard easing (FastOutSlowInEasing). */
object v_2 {
    @JvmField val b = FastOutSlowInEasing
}
