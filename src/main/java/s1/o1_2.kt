package s1

import androidx.compose.runtime.DisposableEffectResult
import app.ui2.SpeechController

/** The chat bar's dispose effect (8): when the bar leaves, the recognizer is stopped and released. */
class o1_2(private val which: Int, private val controller: SpeechController) : fa.c_2 {
    override fun i(p: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() = controller.stopAndRelease()
    }
}
