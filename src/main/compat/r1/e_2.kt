package r1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: [a] is CircleShape, `a(radius)` RoundedCornerShape(radius). */
object e_2 {
    @JvmField val a = d_2(CircleShape)

    @JvmStatic
    fun a(radius: Float) = d_2(RoundedCornerShape(radius.dp))
}
