package d3

import androidx.compose.ui.graphics.SolidColor

/** SolidColor(color). */
class l0_2(color: Long) : z_2(SolidColor(q_2.real(color)))
