package qa

import kotlinx.coroutines.CompletableDeferred

/** CompletableDeferred as map Q names it. */
class m_2(private val deferred: CompletableDeferred<Any?> = CompletableDeferred()) : CompletableDeferred<Any?> by deferred
