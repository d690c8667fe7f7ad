package device

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Waits for the next element of [channel] and returns it (selector 1: SessionTaskCoroutine's case
 * 16, where the mascot's wake channel ends an idle wait when a new pose is set).
 */
class ChannelWait(private val channel: Any?, private val unused: Any?, private val selector: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = (channel as ReceiveChannel<*>).receive()
}
