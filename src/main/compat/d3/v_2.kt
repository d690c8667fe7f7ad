package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer

/** ColorKt and GraphicsLayerModifierKt: Color(argb) and graphicsLayer. */
object v_2 {
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** graphicsLayer(scaleX, scaleY) with the other parameters at their defaults. */
    @JvmStatic
    fun k(m: w2.p_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int) =
        w2.p_2(m.a.graphicsLayer(scaleX = scaleX, scaleY = scaleY))
}
