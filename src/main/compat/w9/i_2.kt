@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package w9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * The suspend-lambda base as map P names it: create is [m], invokeSuspend is [p] (a failure
 * arrives as p9.i_2). Real launch/async start a subclass through create, handing in their own
 * completion, which [m] gets as a u9.c_2.
 */
abstract class i_2(arity: Int, completion: u9.c_2?) : SuspendLambda(arity, completion), u9.c_2 {
    abstract fun m(value: Any?, completion: u9.c_2): u9.c_2

    abstract fun p(result: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val own = completion as? u9.c_2 ?: object : u9.c_2 {
            override val context: CoroutineContext get() = completion.context
            override fun resumeWith(result: Result<Any?>) = (completion as Continuation<Any?>).resumeWith(result)
        }
        return m(value, own) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? =
        p(result.exceptionOrNull()?.let { p9.i_2(it) } ?: result.getOrNull())
}
