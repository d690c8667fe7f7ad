/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package ta

import kotlin.coroutines.Continuation

abstract class k0_2 {
    abstract fun collect(collector: Any?, continuation: Continuation<Any?>): Any?
}
