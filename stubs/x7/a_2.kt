/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package x7

import kotlin.coroutines.Continuation

object a_2 {
    @JvmStatic
    fun g(migrations: List<*>?, api: Any?, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()
}
