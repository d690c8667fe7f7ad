package b3

import androidx.compose.ui.focus.onFocusChanged

/** FocusChangedModifierKt: [s] is onFocusChanged. */
object d_2 {
    @JvmStatic
    fun s(m: w2.p_2, onFocusChanged: (Any?) -> Unit) = w2.p_2(m.a.onFocusChanged { onFocusChanged(it) })
}
