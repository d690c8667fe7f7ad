/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package d1

import kotlin.coroutines.Continuation

interface d_2 {
    companion object {
        @JvmStatic
        fun c(animatable: d_2, target: Any?, spec: k_2?, listener: Any?, completion: Continuation<Any?>, mask: Int): Any? =
            throw UnsupportedOperationException()
    }
}
