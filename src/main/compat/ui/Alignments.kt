package ui

import androidx.compose.ui.Alignment

/** The alignments the readable files use. */
object Alignments {
    @JvmField val CENTER_VERTICALLY: Alignment3 = object : Alignment3, Alignment.Vertical by Alignment.CenterVertically {}
}
