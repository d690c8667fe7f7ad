@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s4

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain

/**
 * ConstraintsKt: [b] is Constraints(minWidth, maxWidth) with mask bits 0-3 leaving minWidth,
 * maxWidth, minHeight and maxHeight at their defaults; [d] constrains a packed size.
 */
object b_2 {
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, mask: Int): Long = Constraints(
        if (mask and 1 != 0) 0 else minWidth,
        if (mask and 2 != 0) Constraints.Infinity else maxWidth,
    ).value

    @JvmStatic
    fun d(constraints: Long, size: Long): Long = Constraints(constraints).constrain(IntSize(size.ushr(32).toInt(), size.toInt())).let {
        (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL)
    }
}
