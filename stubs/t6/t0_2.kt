/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package t6

import kotlin.coroutines.Continuation

interface t0_2 {
    fun g(payload: org.json.JSONObject?, completion: Continuation<Any?>): Any?
}
