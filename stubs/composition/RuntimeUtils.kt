/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package composition

import kotlin.coroutines.CoroutineContext

object RuntimeUtils {
    fun frameClockOf(context: CoroutineContext): FrameClock = throw UnsupportedOperationException()
    fun observe(reader: widgets.WidgetStateReader): Source = throw UnsupportedOperationException()

    interface Source {
        fun collect(collector: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    }

    interface FrameClock {
        fun withFrame(callback: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any?
    }
}
