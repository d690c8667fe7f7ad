/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.web.control

import kotlin.coroutines.Continuation

interface i2_2 {
    fun f(priority: Any?, block: Function2<Any?, Any?, Any?>?, completion: Continuation<Any?>): Any?
}
