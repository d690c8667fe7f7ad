@file:Suppress("UNCHECKED_CAST")

package q2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * ComposableLambdaKt: [c] remembers a composable lambda around a block of the files (with a scope
 * argument, a scope and a target, or without), which is called back with the files' composer.
 */
object j_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: i2.t_2): e_2 =
        e_2(composableLambda(composer.real, key, true, when (block) {
            is Function4<*, *, *, *, *> -> Targeted(block)
            is Function3<*, *, *, *> -> Scoped(block)
            else -> Plain(block)
        }))

    private class Plain(val block: Any) : Function2<Composer, Int, Any?> {
        override fun invoke(c: Composer, changed: Int) = (block as Function2<Any?, Any?, Any?>)(i2.s_2(c), changed)
    }

    private class Scoped(val block: Any) : Function3<Any?, Composer, Int, Any?> {
        override fun invoke(p: Any?, c: Composer, changed: Int) = (block as Function3<Any?, Any?, Any?, Any?>)(p, i2.s_2(c), changed)
    }

    private class Targeted(val block: Any) : Function4<Any?, Any?, Composer, Int, Any?> {
        override fun invoke(p: Any?, q: Any?, c: Composer, changed: Int) =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p, q, i2.s_2(c), changed)
    }
}
