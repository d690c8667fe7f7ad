package h1

import androidx.compose.ui.focus.FocusState

/** Keeps a field's focus in its state holder; with 12, a session's picked tab (its key). */
class c2_2(private val focused: i2.b1_2, private val which: Int) : ea.c_2 {
    override fun h(p1: Any?): Any? {
        focused.value = if (which == 12) p1 else (p1 as FocusState).isFocused
        return p9.n_2.a
    }
}
