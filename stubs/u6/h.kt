/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package u6

import kotlin.coroutines.Continuation

object h {
    @JvmStatic
    fun c(id: Int, method: String, params: Any?, channel: Any?, completion: Continuation<Any?>): Any? =
        throw UnsupportedOperationException()
}
