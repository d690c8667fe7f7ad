/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package o8

import kotlin.coroutines.Continuation

interface c_2 {
    val b: java.util.concurrent.atomic.AtomicBoolean
    val c: Store

    interface Store {
        val Q: Any?
        fun d(transform: Any?, completion: Continuation<Any?>): Any?
    }
}
