package r1

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** RoundedCornerShapeKt: [a] is CircleShape, `a(radius)` RoundedCornerShape(radius), [b] one radius per corner. */
object e_2 {
    @JvmField val a = d_2(CircleShape)

    @JvmStatic
    fun a(radius: Float) = d_2(RoundedCornerShape(radius.dp))

    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) =
        d_2(RoundedCornerShape(topStart.dp, topEnd.dp, bottomEnd.dp, bottomStart.dp))
}
