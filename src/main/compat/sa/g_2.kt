package sa

import kotlinx.coroutines.channels.Channel

/** A Channel as map Q names it (an unlimited one): [r] is tryReceive's element or null, [t] trySend. */
class g_2(private val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : Channel<Any?> by channel {
    fun r(): Any? = channel.tryReceive().getOrNull()

    fun t(element: Any?): Any? = channel.trySend(element)
}
