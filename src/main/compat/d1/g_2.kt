@file:Suppress("UNCHECKED_CAST")

package d1

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.State

/** AnimateAsStateKt: [a] is animateFloatAsState(target, spec, label). */
object g_2 {
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<*>, label: String, composer: i2.t_2): i2.a3_2 =
        i2.a3_2.of(composer.call { animateFloatAsState(target, spec as AnimationSpec<Float>, label = label) } as State<*>)
}
