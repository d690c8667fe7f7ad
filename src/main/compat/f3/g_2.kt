package f3

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke

/** A Stroke as the files build it (width, miter, cap, join), miter and join left at their defaults. */
class g_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    @JvmField val a = Stroke(width, cap = if (mask and 4 != 0) StrokeCap.Butt else when (cap) {
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    })
}
