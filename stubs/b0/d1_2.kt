/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b0

import kotlin.coroutines.Continuation

interface d1_2 {
    var V: Any?
    val U: Any?
    val T: Any?
    val Q: Any?

    companion object {
        @JvmStatic
        fun c(processor: d1_2, state: Any?, event: Any?, x: Float, y: Float, completion: Continuation<Any?>): Any? =
            throw UnsupportedOperationException()
    }
}
