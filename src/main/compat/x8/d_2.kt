package x8

import androidx.compose.ui.graphics.Brush

/** Brush.Companion as the Q files call it: [l] is verticalGradient(colors), [j] radialGradient(colors, center, radius). */
object d_2 {
    @JvmStatic
    fun j(colors: List<*>, center: Long, radius: Float, mask: Int) = d3.e0_2(
        Brush.radialGradient(colors.map { d3.q_2.real((it as d3.q_2).a_3) }, f3.d_2.offset(center), radius)
    )

    @JvmStatic
    fun l(colors: List<*>) = d3.z_2(Brush.verticalGradient(colors.map { d3.q_2.real((it as d3.q_2).a_3) }))
}
