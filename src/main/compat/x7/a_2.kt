package x7

import kotlin.coroutines.Continuation

/**
 * ResultKt as the P files call it: [N] is throwOnFailure, [n] createFailure. [g] stands in for the
 * DataStore migration body R8 merged into the same class (used by androidx/lifecycle/j0_2.kt's
 * library bodies, which the app never runs).
 */
object a_2 {
    @JvmStatic
    fun N(result: Any?) {
        if (result is p9.i_2) throw result.P
    }

    @JvmStatic
    fun g(migrations: List<*>?, api: Any?, completion: Continuation<Any?>): Any? = throw UnsupportedOperationException()

    @JvmStatic
    fun n(exception: Throwable): Any = p9.i_2(exception)
}
