package s1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.scale

/** Draws a provider's logo path (24x24) scaled to the canvas, filled with the logo's colour. */
class u1_2(private val which: Int, private val path: d3.h, private val logo: app.ui2.BrandLogo) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as f3.d_2
        path.a.fillType = if (logo.evenOdd) PathFillType.EvenOdd else PathFillType.NonZero
        draw.scale(draw.size.width / 24f, draw.size.height / 24f, pivot = androidx.compose.ui.geometry.Offset.Zero) {
            drawPath(path.a, Color(logo.color.toULong()))
        }
    }
}
