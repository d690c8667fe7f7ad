package c1

import androidx.compose.animation.ContentTransform

/** ContentTransform(enter, exit) as the files build it; [d] is its size transform, [real] the real transform. */
class g0_2(@JvmField val a: t0_2, @JvmField val b: u0_2) {
    @JvmField var d: b1_2? = b1_2(true)

    fun real() = ContentTransform(a.a, b.a, 0f, d?.a)
}
