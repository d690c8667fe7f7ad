package app.ui4

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.Stroke

/** Draws a section's content; a highlighted one gets a soft ember glow along its edge first. */
class DrawGlow(private val which: Int, private val highlighted: Boolean) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val draw = scope as ContentDrawScope
        if (highlighted) {
            val glow = Color(AppColors.emberBorder.toULong()).copy(alpha = 0.25f)
            val width = 6.dpToPx(draw)
            draw.drawRoundRect(glow, cornerRadius = CornerRadius(16.dpToPx(draw)), style = Stroke(width))
        }
        draw.drawContent()
    }

    private fun Int.dpToPx(draw: ContentDrawScope) = this * draw.density
}
