/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import androidx.compose.ui.text.TextLayoutResult

interface SelectableText {
    fun text(): CharSequence

    fun layoutProvider(): TextLayoutResult?
}
