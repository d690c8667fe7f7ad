package pa

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/** CoroutineScope as map P names it: [h] is its context. */
interface u_2 : CoroutineScope {
    fun h(): CoroutineContext = coroutineContext
}
