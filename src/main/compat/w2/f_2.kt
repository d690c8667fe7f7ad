package w2

import androidx.compose.ui.Alignment

/** An Alignment.Horizontal as the files declare it. */
interface f_2 : Alignment.Horizontal
