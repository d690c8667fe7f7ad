package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier, as the readable files reach it. */
object ModifierCompanion {
    @JvmField val Companion = Modifier2(Modifier)
}
