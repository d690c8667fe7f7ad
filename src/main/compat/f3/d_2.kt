package f3

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.dp

/**
 * A DrawScope as the files' draw blocks receive it. Points and sizes are packed longs (x in the
 * high 32 bits, y in the low): [C] is the draw context (its canvas is [Context.i]), [c] the size, [v] dp to px, [L] drawArc, [u0] a brush circle,
 * [e] a brush rectangle; the statics [E], [i0] and [m] draw with their defaults by mask.
 */
interface d_2 : DrawScope {
    fun C(): Context = Context(drawContext)

    fun c(): Long = pack(size.width, size.height)

    fun e(brush: Any?, topLeft: Long, size: Long) = drawRect((brush as d3.z_2).a, offset(topLeft), size(size))

    fun L(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: g_2) =
        drawArc(d3.q_2.real(color), startAngle, sweepAngle, false, offset(topLeft), size(size), style = style.a)

    fun u0(brush: Any?, radius: Float, center: Long) = drawCircle((brush as d3.z_2).a, radius, offset(center))

    fun v(value: Float): Float = value.dp.toPx()

    fun v(value: Int): Float = value.dp.toPx()

    /** The draw context as [C] hands it out. */
    class Context(private val context: DrawContext) {
        fun i(): Canvas = context.canvas
    }

    companion object {
        internal fun of(scope: DrawScope): d_2 = object : d_2, DrawScope by scope {}

        /** drawCircle(color, radius, center, style), alpha and the rest at their defaults. */
        @JvmStatic
        fun E(scope: d_2, color: Long, radius: Float, center: Long, style: g_2?, mask: Int) =
            scope.drawCircle(d3.q_2.real(color), radius, offset(center), style = style?.a ?: Fill)

        /** drawRect(brush, topLeft, size, alpha, style) with topLeft, size and style by mask. */
        @JvmStatic
        fun i0(scope: d_2, brush: Any?, topLeft: Long, size: Long, alpha: Float, style: g_2?, mask: Int) = scope.drawRect(
            (brush as d3.z_2).a, if (mask and 2 != 0) Offset.Zero else offset(topLeft),
            if (mask and 4 != 0) scope.size else size(size), if (mask and 8 != 0) 1f else alpha, style?.a ?: Fill,
        )

        /** drawRect(color, topLeft, size) with topLeft and size by mask. */
        @JvmStatic
        fun m(scope: d_2, color: Long, topLeft: Long, size: Long, mask: Int) = scope.drawRect(
            d3.q_2.real(color), if (mask and 2 != 0) Offset.Zero else offset(topLeft), if (mask and 4 != 0) scope.size else size(size),
        )

        internal fun pack(x: Float, y: Float) = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        internal fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
        internal fun size(packed: Long) = Size(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))
    }
}
