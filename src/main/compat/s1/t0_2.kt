package s1

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend). */
class t0_2(
    done: (Any?) -> Unit, go: (Any?) -> Unit, next: (Any?) -> Unit,
    previous: (Any?) -> Unit, search: (Any?) -> Unit, send: (Any?) -> Unit
) {
    @JvmField
    val a = KeyboardActions({ done(this) }, { go(this) }, { next(this) }, { previous(this) }, { search(this) }, { send(this) })

    companion object {
        /** Stand-in: only androidx/lifecycle/m0_2.kt's text-field body (library code the app never runs) calls it. */
        @JvmStatic
        fun q(state: x0_2) {}
    }
}
