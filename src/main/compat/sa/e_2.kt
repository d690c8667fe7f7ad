@file:Suppress("UNCHECKED_CAST")

package sa

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/** A FlowCollector as map P names it: [a] emits (with the caller's continuation). */
interface e_2 : FlowCollector<Any?> {
    fun a(value: Any?, completion: Continuation<Any?>): Any? =
        (emitFn as Function3<Any?, Any?, Continuation<Any?>, Any?>)(this, value, completion)

    private companion object {
        val emitFn: suspend (FlowCollector<Any?>, Any?) -> Unit = { collector, value -> collector.emit(value) }
    }
}
