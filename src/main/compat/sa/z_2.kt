@file:Suppress("UNCHECKED_CAST")

package sa

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A Flow as map P names it; [i] collects a flow into a collector (with the caller's continuation). */
interface z_2 {
    companion object {
        private val collect: suspend (Flow<Any?>, FlowCollector<Any?>) -> Unit = { flow, collector -> flow.collect(collector) }

        @JvmStatic
        fun i(flow: Any?, collector: Any?, completion: Continuation<Any?>): Any? =
            (collect as Function3<Any?, Any?, Continuation<Any?>, Any?>)(flow, collector, completion)
    }
}
