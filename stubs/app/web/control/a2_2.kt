/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.web.control

import kotlin.coroutines.Continuation

interface a2_2 {
    val C0: Scroller

    interface Scroller {
        fun b(velocity: Long, flag: Boolean, completion: Continuation<Any?>): Any?
    }
}
