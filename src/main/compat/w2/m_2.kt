package w2

import androidx.compose.ui.Modifier

/** Modifier.Companion, the empty modifier ([a]). */
class m_2 private constructor() : p_2(Modifier) {
    companion object {
        @JvmField val a = m_2()
    }
}
