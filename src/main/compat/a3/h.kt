package a3

import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import w2.p_2

/** The ui draw modifiers: alpha, clip, drawBehind, drawWithContent and shadow. */
object h {
    @JvmStatic
    fun a(m: p_2, alpha: Float) = p_2(m.a.alpha(alpha))

    @JvmStatic
    fun b(m: p_2, shape: Shape) = p_2(m.a.clip(shape))

    @JvmStatic
    fun d(m: p_2, onDraw: (Any?) -> Unit) = p_2(m.a.drawBehind { onDraw(f3.d_2.of(this)) })

    @JvmStatic
    fun f(m: p_2, onDraw: (Any?) -> Unit) = p_2(m.a.drawWithContent { onDraw(this as ContentDrawScope) })

    /** shadow(elevation, shape, clip, ambientColor, spotColor) with clip at its default (bit 2). */
    @JvmStatic
    fun i(m: p_2, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, mask: Int) = p_2(
        m.a.shadow(elevation.dp, shape, elevation > 0f, d3.q_2.real(ambientColor), d3.q_2.real(spotColor))
    )
}
