package w2

import androidx.compose.ui.Alignment

/** An Alignment.Vertical as the files declare it. */
interface g_2 : Alignment.Vertical
