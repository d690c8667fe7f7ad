package ui

import androidx.compose.ui.Modifier

/** A Modifier under the name the readable files use. */
open class Modifier2(modifier: Modifier) : w2.p_2(modifier)
