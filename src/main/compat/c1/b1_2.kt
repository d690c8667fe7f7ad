package c1

import androidx.compose.animation.SizeTransform

/** SizeTransform(clip) as the files build it. */
class b1_2(clip: Boolean) {
    @JvmField val a = SizeTransform(clip)
}
