@file:Suppress("UNCHECKED_CAST")

package q2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda

/**
 * ComposableLambdaKt: [c] remembers a composable lambda around a block of the files, which is
 * called back with the files' composer.
 */
object j_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: i2.t_2): e_2 = e_2(composableLambda(composer.real, key, true, Block(block)))

    private class Block(val block: Any) : Function2<Composer, Int, Any?>, Function3<Any?, Composer, Int, Any?> {
        override fun invoke(c: Composer, changed: Int) = (block as Function2<Any?, Any?, Any?>)(i2.s_2(c), changed)
        override fun invoke(p: Any?, c: Composer, changed: Int) = (block as Function3<Any?, Any?, Any?, Any?>)(p, i2.s_2(c), changed)
    }
}
