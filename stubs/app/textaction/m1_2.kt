/* Stand-in (a Compose foundation internal pointer handler of a drag, ScreenContentLambda kind 5): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.textaction

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class m1_2(private val scope: qa.u_2, private val state: i2.a1_2, private val callback: i2.a1_2, private val which: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() = throw UnsupportedOperationException("library internal")
}
