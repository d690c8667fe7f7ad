package s1

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a focused field's glow: a faint accent outline just outside its edge. */
class f1_2(private val which: Int) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as f3.d_2
        val width = 4 * draw.density
        draw.drawRoundRect(
            Color(app.ui4.AppColors.accent.toULong()).copy(alpha = 0.22f),
            cornerRadius = CornerRadius(18 * draw.density),
            style = Stroke(width),
        )
    }
}
