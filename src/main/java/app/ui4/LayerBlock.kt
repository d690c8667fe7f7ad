package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

/** With 0, the live screen's panel: its content, and while the session works, an accent line along the top. */
class LayerBlock(private val which: Int, private val working: Boolean) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val scope = p1 as ContentDrawScope
        scope.drawContent()
        if (working) {
            val width = with(scope) { 2.dp.toPx() }
            scope.drawLine(Color(AppColors.accent.toULong()), Offset(0f, width / 2), Offset(scope.size.width, width / 2), width)
        }
    }
}
