package app.ui4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

/** Draws a progress bar: a faint full-width track and the filled fraction, both with round ends. */
class MeterContent(private val color: Long, private val fraction: i2.a3_2) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as f3.d_2
        val bar = Color(color.toULong())
        val radius = CornerRadius(draw.size.height / 2, draw.size.height / 2)
        draw.drawRoundRect(bar.copy(alpha = 0.18f), cornerRadius = radius)
        val filled = (fraction.value as Number).toFloat() * draw.size.width
        draw.drawRoundRect(bar, size = Size(filled, draw.size.height), cornerRadius = radius)
    }
}
