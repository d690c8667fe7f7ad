@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package t3

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.layout

/** LayoutModifierKt: [j] is Modifier.layout(measure), the measure block called as (scope, measurable, constraints). */
object x_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun j(measure: Function3<*, *, *, *>): w2.p_2 = w2.p_2(Modifier.layout { measurable, constraints ->
        (measure as Function3<Any?, Any?, Any?, Any?>).invoke(o0_2(this), l0_2(measurable), s4.a_2(constraints.value)) as MeasureResult
    })
}
