/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package c4

import kotlin.coroutines.Continuation

interface e_2 {
    val f: Offset
    val c: Holder

    interface Offset {
        val b: Float
        fun b(delta: Float, completion: Continuation<Any?>): Any?
    }

    interface Holder {
        val Q: Any?
    }
}
