@file:Suppress("UNCHECKED_CAST")

package ra

import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.Continuation

/** A ReceiveChannel as map P names it: [b] receives (with the caller's continuation). */
interface p_2 {
    val channel: ReceiveChannel<Any?>

    fun b(completion: Continuation<Any?>): Any? =
        (receive as Function2<ReceiveChannel<Any?>, Continuation<Any?>, Any?>)(channel, completion)

    private companion object {
        val receive: suspend (ReceiveChannel<Any?>) -> Any? = { it.receive() }
    }
}
