@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package w9

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * The state of a suspended function as map P names it (ContinuationImpl): invokeSuspend is [p]
 * (a failure arrives as p9.i_2).
 */
abstract class c_2(completion: u9.c_2?) : ContinuationImpl(completion), u9.c_2 {
    abstract fun p(result: Any?): Any?

    override fun invokeSuspend(result: Result<Any?>): Any? =
        p(result.exceptionOrNull()?.let { p9.i_2(it) } ?: result.getOrNull())
}
