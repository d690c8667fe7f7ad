package d3

import androidx.compose.ui.graphics.Brush

/** A shader brush (a gradient or a bitmap's) as the files declare it. */
open class e0_2(a: Brush) : z_2(a)
