@file:Suppress("UNCHECKED_CAST")

package c1

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** SingleValueAnimationKt: [a] is animateColorAsState(target, spec, label); its value is a d3.q_2. */
object a1_2 {
    @JvmStatic
    fun a(target: Long, spec: AnimationSpec<*>, label: String, composer: i2.t_2): i2.a3_2 = i2.a3_2.of(
        composer.call { animateColorAsState(d3.q_2.real(target), spec as AnimationSpec<Color>, label = label) } as State<*>
    ) { d3.q_2((it as Color).value.toLong()) }
}
