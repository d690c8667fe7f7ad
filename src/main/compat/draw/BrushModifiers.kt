package draw

import androidx.compose.ui.graphics.Shape

/** Modifier.clip under the name the readable files use. */
object BrushModifiers {
    @JvmStatic
    fun clip(modifier: w2.p_2, shape: Shape) = ui.Modifier2(a3.h.b(modifier, shape).a)
}
