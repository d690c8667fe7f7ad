package h1

import androidx.compose.ui.focus.FocusState

/** Keeps a field's focus in its state holder. */
class c2_2(private val focused: i2.b1_2, private val which: Int) : (Any?) -> Any? {
    override fun invoke(state: Any?): Any? {
        focused.value = (state as FocusState).isFocused
        return p9.n_2.a
    }
}
