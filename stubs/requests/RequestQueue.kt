/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package requests

import kotlin.coroutines.Continuation

abstract class RequestQueue {
    abstract val requests: Requests
    abstract fun submit(id: Any?, body: Any?, flags: Int, continuation: Continuation<Any?>): Any?
    abstract fun handle(name: String, continuation: Continuation<Any?>): Any?

    abstract class Requests {
        abstract val value: Any?
        abstract fun j(expected: Any?, update: Any?): Boolean
    }
}
