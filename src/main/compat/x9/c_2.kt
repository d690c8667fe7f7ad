@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package x9

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The state of a suspended function as map Q names it (ContinuationImpl): invokeSuspend is [q]
 * (a failure arrives as q9.i_2).
 */
abstract class c_2(completion: v9.c_2?) : ContinuationImpl(completion), v9.c_2 {
    abstract fun q(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? =
        q(result.exceptionOrNull()?.let { q9.i_2(it) } ?: result.getOrNull())
}
