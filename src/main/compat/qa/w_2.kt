@file:Suppress("UNCHECKED_CAST")

package qa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** BuildersKt as map Q calls it: launch ([r]). */
object w_2 {
    /** launch(context, start, block); mask bit 0 leaves the context empty, bit 1 the start default. */
    @JvmStatic
    fun r(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit
        )
}
