package w2

import androidx.compose.ui.materialize

/** ComposedModifierKt: [c] materializes a modifier for the node being written. */
object a_2 {
    @JvmStatic
    fun c(composer: i2.t_2, modifier: p_2): p_2 = p_2(composer.real.materialize(modifier.a))
}
