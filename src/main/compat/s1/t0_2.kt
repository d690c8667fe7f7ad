package s1

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend). */
class t0_2(
    done: (Any?) -> Unit, go: (Any?) -> Unit, next: (Any?) -> Unit,
    previous: (Any?) -> Unit, search: (Any?) -> Unit, send: (Any?) -> Unit
) {
    @JvmField
    val a = KeyboardActions({ done(this) }, { go(this) }, { next(this) }, { previous(this) }, { search(this) }, { send(this) })
}
