/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.web.control

import kotlin.coroutines.Continuation

object t2_2 {
    @JvmStatic
    fun d(scope: Any?, a: Any?, callback: Any?, completion: Continuation<Any?>, mask: Int): Any? =
        throw UnsupportedOperationException()
}
