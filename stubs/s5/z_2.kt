/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package s5

import kotlin.coroutines.Continuation

interface z_2 {
    companion object {
        @JvmStatic
        fun b(store: z_2?, message: k0_2?, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()
    }
}
