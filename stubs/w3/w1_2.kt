/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package w3

import kotlin.coroutines.Continuation

object w1_2 {
    @JvmStatic
    fun a(owner: Any?, target: Any?, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()
}
