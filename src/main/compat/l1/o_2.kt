@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** BoxKt: [d] is a box's measure policy, [a] an empty box. */
object o_2 {
    @JvmStatic
    fun d(alignment: Alignment, propagateMinConstraints: Boolean): t3.m0_2 =
        Policy(maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints))

    @JvmStatic
    fun a(modifier: w2.p_2, composer: i2.t_2, flags: Int) {
        composer.call { Box(modifier.a) }
    }

    private class Policy(val a: MeasurePolicy) : t3.m0_2, MeasurePolicy by a {
        override fun equals(other: Any?) = other is Policy && other.a == a
        override fun hashCode() = a.hashCode()
    }
}
