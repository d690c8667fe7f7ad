package s4

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** A Density as the files hold it ([a] is the real one): [v] is Dp.toPx, [p0] Int.toDp. */
class c_2(@JvmField val a: Density) {
    fun p0(px: Int): Float = with(a) { px.toDp().value }

    fun v(value: Any?): Float = with(a) { (value as Number).toFloat().dp.toPx() }

    override fun equals(other: Any?) = other is c_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
