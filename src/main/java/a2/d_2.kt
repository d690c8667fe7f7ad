package a2

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** With 6, pinching a session's live screen scales its text ([zoom], from half to three times). */
class d_2(private val which: Int, private val zoom: MutableFloatState) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTransformGestures { _, _, change, _ -> zoom.floatValue = (zoom.floatValue * change).coerceIn(0.5f, 3f) }
    }
}
