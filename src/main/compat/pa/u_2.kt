package pa

import kotlinx.coroutines.CoroutineScope

/** CoroutineScope as map P names it. */
interface u_2 : CoroutineScope
