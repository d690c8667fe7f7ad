package ui

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier, as the readable files reach it ([Companion]). */
class ModifierCompanion private constructor() : Modifier2(Modifier) {
    companion object Instance {
        @JvmField val Companion = ModifierCompanion()
    }
}
