package pa

import kotlinx.coroutines.CompletableDeferred

/** CompletableDeferred as map P names it: [S] completes, [g0] completes exceptionally. */
class m_2(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : CompletableDeferred<Any?> by deferred {
    fun S(value: Any?): Boolean = deferred.complete(value)

    fun g0(exception: Throwable): Boolean = deferred.completeExceptionally(exception)
}
