/*
 * Two pointer-input loops, each handling one gesture per call. LocationSelectionLoop starts on the
 * first down and writes the active pointer's id and position into the shared PointerTracker on
 * every Main-pass event. When the tracked pointer lifts, it hands tracking to another pressed
 * pointer. PinchZoomLoop watches the Initial pass, reports zoom factors while two or more pointers
 * are down, and consumes the changes it acted on.
 */
package app.locator

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.util.fastFilter
import androidx.compose.ui.util.fastFirstOrNull

internal class LocationSelectionLoop(
    private val owner: PointerTracker
) {
    suspend fun AwaitPointerEventScope.select() {
        val down = awaitFirstDown(requireUnconsumed = false)
        owner.pointerId = down.id
        owner.position = down.position
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            val pressed = event.changes.fastFilter { it.pressed }
            // Follow the tracked pointer, or fall back to any pointer still down
            val change = pressed.fastFirstOrNull { it.id == owner.pointerId } ?: pressed.firstOrNull()
            if (change != null) {
                owner.pointerId = change.id
                owner.position = change.position
            }
            if (pressed.isEmpty()) {
                // PointerId(-1L) marks that no pointer is active once every pointer has lifted;
                // returning lets the next call wait for a fresh down.
                owner.pointerId = PointerId(-1L)
                return
            }
        }
    }
}

internal class PinchZoomLoop(
    private val onZoom: (Float) -> Unit
) {
    suspend fun AwaitPointerEventScope.run() {
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        // The gesture ends on the first event in which no pointer is pressed.
        do {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val changes = event.changes
            // Only react while at least two pointers are down
            if (changes.count { it.pressed } >= 2) {
                val zoom = event.calculateZoom()
                // A factor of exactly 1f means the spacing did not change, so those events go
                // unreported and stay unconsumed.
                if (zoom != 1f) {
                    onZoom(zoom)
                    changes.forEach { it.consume() }
                }
            }
        } while (changes.any { it.pressed })
    }
}
