@file:Suppress("UNCHECKED_CAST")

package pa

import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/** A Job as map P names it: [d] cancels it, [i] joins it (with the caller's continuation). */
class v0_2(@JvmField val a: Job) : Job by a {
    fun d(cause: java.util.concurrent.CancellationException?) = a.cancel(cause)

    fun i(completion: Continuation<Any?>): Any? = (join as Function2<Job, Continuation<Any?>, Any?>)(a, completion)

    private companion object {
        val join: suspend (Job) -> Unit = { it.join() }
    }
}
