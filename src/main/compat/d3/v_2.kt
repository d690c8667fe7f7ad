package d3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.graphicsLayer

/** ColorKt and GraphicsLayerModifierKt: Color(argb) and graphicsLayer. */
object v_2 {
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun d(argb: Long): Long = Color(argb).value.toLong()

    /** asAndroidBitmap(). */
    @JvmStatic
    fun h(bitmap: f_2): android.graphics.Bitmap = bitmap.a.asAndroidBitmap()

    /** The Android tile mode of TileMode(value): 0 clamp, 1 repeated, 2 mirror, 3 decal. */
    @JvmStatic
    fun r(value: Int): android.graphics.Shader.TileMode = when (value) {
        1 -> android.graphics.Shader.TileMode.REPEAT
        2 -> android.graphics.Shader.TileMode.MIRROR
        3 -> android.graphics.Shader.TileMode.DECAL
        else -> android.graphics.Shader.TileMode.CLAMP
    }

    /** graphicsLayer(scaleX, scaleY) with the other parameters at their defaults. */
    @JvmStatic
    fun k(m: w2.p_2, scaleX: Float, scaleY: Float, alpha: Float, translationX: Float, shape: Any?, mask: Int) =
        w2.p_2(m.a.graphicsLayer(scaleX = scaleX, scaleY = scaleY))
}
