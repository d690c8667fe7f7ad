package x8

import androidx.compose.ui.graphics.Brush

/** Brush.Companion as the Q files call it: [l] is verticalGradient(colors). */
object d_2 {
    @JvmStatic
    fun l(colors: List<*>) = d3.z_2(Brush.verticalGradient(colors.map { d3.q_2.real((it as d3.q_2).a_3) }))
}
