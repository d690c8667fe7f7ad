package c3

import androidx.compose.ui.geometry.Offset

/** An Offset as the Q files hold it: [a] is its packed value; [f] adds two packed offsets. */
class b_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is b_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = Offset(a).toString()

    companion object {
        @JvmStatic
        fun f(first: Long, second: Long): Long = (Offset(first) + Offset(second)).packedValue
    }
}
