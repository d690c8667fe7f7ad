package k4

import androidx.compose.ui.text.font.Font

/** A Font as the files declare it. */
class x_2(@JvmField val a: Font)
