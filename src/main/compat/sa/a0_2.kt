@file:Suppress("UNCHECKED_CAST")

package sa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/** FlowKt as map P calls it: [i] is first() (with the caller's continuation). */
object a0_2 {
    private val firstFn: suspend (Flow<Any?>) -> Any? = { it.first() }

    @JvmStatic
    fun i(flow: Any?, completion: Continuation<Any?>): Any? =
        (firstFn as Function2<Any?, Continuation<Any?>, Any?>)(flow, completion)
}
