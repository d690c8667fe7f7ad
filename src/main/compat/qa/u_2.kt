package qa

import kotlinx.coroutines.CoroutineScope

/** CoroutineScope as map Q names it. */
interface u_2 : CoroutineScope
