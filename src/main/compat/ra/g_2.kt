package ra

import kotlinx.coroutines.channels.ReceiveChannel

/** A receive channel as map P names it. */
class g_2(override val channel: ReceiveChannel<Any?>) : p_2
