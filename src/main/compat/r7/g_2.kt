package r7

import androidx.compose.ui.graphics.Brush

/** Brush.Companion as the P files call it: verticalGradient ([e]) and radialGradient ([c]). */
object g_2 {
    private fun colors(list: List<*>) = list.map { d3.q_2.real((it as d3.q_2).a_3) }

    @JvmStatic
    fun e(colors: List<*>) = d3.z_2(Brush.verticalGradient(colors(colors)))

    /** radialGradient(colors, center, radius), tileMode at its default. */
    @JvmStatic
    fun c(colors: List<*>, center: Long, radius: Float, mask: Int) =
        d3.z_2(Brush.radialGradient(colors(colors), d3.z_2.offset(center), radius))
}
