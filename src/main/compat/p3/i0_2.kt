package p3

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput

/** SuspendingPointerInputFilterKt: [a] is Modifier.pointerInput(key, block). */
object i0_2 {
    @JvmStatic
    fun a(modifier: w2.p_2, key: Any?, block: PointerInputEventHandler): w2.p_2 = w2.p_2(modifier.a.pointerInput(key, block))
}
