package k8

import androidx.compose.ui.text.font.Font

/** FontKt: [b] is Font(resId, weight). */
object b_2 {
    @JvmStatic
    fun b(resId: Int, weight: k4.s_2) = k4.x_2(Font(resId, weight.a))
}
