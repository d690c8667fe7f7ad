@file:Suppress("UNCHECKED_CAST")

package pa

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * BuildersKt, DelayKt and JobKt as map P calls them: launch ([r]), delay ([g]),
 * awaitCancellation ([d]), isActive ([q]) and ensureActive ([h]); a suspending one takes the
 * caller's continuation last.
 */
object w_2 {
    private val delayFn: suspend (Long) -> Unit = { delay(it) }
    private val awaitFn: suspend () -> Nothing = { awaitCancellation() }

    /** launch(context, start, block); mask bit 0 leaves the context empty, bit 1 the start default. */
    @JvmStatic
    fun r(scope: CoroutineScope?, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): v0_2 = v0_2(
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            CoroutineStart.DEFAULT,
            block as suspend CoroutineScope.() -> Unit
        )
    )

    @JvmStatic
    fun g(millis: Long, completion: Continuation<Any?>): Any? =
        (delayFn as Function2<Long, Continuation<Any?>, Any?>)(millis, completion)

    @JvmStatic
    fun d(completion: Continuation<Any?>): Any? = (awaitFn as Function1<Continuation<Any?>, Any?>)(completion)

    @JvmStatic
    fun q(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun h(context: CoroutineContext) = context.ensureActive()
}
