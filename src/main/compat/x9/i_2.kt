@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package x9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The suspend-lambda base as map Q names it: create is [n], invokeSuspend is [q] (a failure
 * arrives as q9.i_2). Real launch/async start a subclass through create, handing in their own
 * completion, which [n] gets as a v9.c_2.
 */
abstract class i_2(arity: Int, completion: v9.c_2?) : SuspendLambda(arity, completion), v9.c_2 {
    abstract fun n(value: Any?, completion: v9.c_2): v9.c_2

    abstract fun q(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val own = completion as? v9.c_2 ?: object : v9.c_2 {
            override val context: CoroutineContext get() = completion.context
            override fun resumeWith(result: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(result)
        }
        return n(value, own) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        q(result.exceptionOrNull()?.let { q9.i_2(it) } ?: result.getOrNull())
}
