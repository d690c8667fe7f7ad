/* Stand-in (the state holder of Compose's pointer loops, merged into app/locator/LocationSelectionLoop.kt): only lets that file compile; nothing calls it. */
package app.locator

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerId

internal class PointerTracker {
    var pointerId = PointerId(-1L)
    var position = Offset.Zero
}
