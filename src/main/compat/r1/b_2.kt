package r1

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** CornerSize(size) in Dp. */
class b_2(size: Float) {
    @JvmField val a: CornerSize = CornerSize(size.dp)
}
