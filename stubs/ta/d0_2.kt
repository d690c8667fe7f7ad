/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package ta

import kotlin.coroutines.Continuation

object d0_2 {
    fun j(flow: Any?, matcher: composition.StateMatcher, continuation: Continuation<Any?>): Any? = throw UnsupportedOperationException()
}
