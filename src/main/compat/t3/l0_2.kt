package t3

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

/** A Measurable as the files hold it: [f] measures it under packed constraints. */
class l0_2(@JvmField val real: Measurable) {
    fun f(constraints: Long): b1_2 = b1_2(real.measure(Constraints(constraints)))
}
