package w2

import androidx.compose.ui.Alignment

/** An Alignment as the files declare it. */
interface h : Alignment
