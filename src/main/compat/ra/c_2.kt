package ra

import kotlinx.coroutines.channels.Channel

/** A Channel as map P names it. */
class c_2(override val channel: Channel<Any?>) : p_2
