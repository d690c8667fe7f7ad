/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package textkit

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class Selection(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean)

class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)

fun directionAt(layout: TextLayoutResult, offset: Int): ResolvedTextDirection = layout.getBidiRunDirection(offset)
