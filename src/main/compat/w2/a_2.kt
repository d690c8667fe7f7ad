package w2

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize

/** ComposedModifierKt: [a] is composed(factory), the factory called as (modifier, composer, 0); [c] materializes a modifier for the node being written. */
object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(modifier: p_2, factory: Function3<*, *, *, *>): p_2 = p_2(modifier.a.composed {
        ((factory as Function3<Any?, Any?, Any?, Any?>).invoke(p_2(this), i2.s_2(currentComposer), 0) as p_2).a
    })

    @JvmStatic
    fun c(composer: i2.t_2, modifier: p_2): p_2 = p_2(composer.real.materialize(modifier.a))
}
