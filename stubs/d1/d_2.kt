/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt and ComposeBlockLambda kind 0): only lets those files compile; the bodies that use it are library code the app never runs. */
package d1

import kotlin.coroutines.Continuation

class d_2(initial: Any?, converter: Any?, threshold: Any?, mask: Int) {
    @JvmField val c: Any? = null

    companion object {
        @JvmStatic
        fun c(animatable: d_2, target: Any?, spec: k_2?, listener: Any?, completion: Continuation<Any?>, mask: Int): Any? =
            throw UnsupportedOperationException()
    }
}
