package l1

import androidx.compose.ui.layout.MeasurePolicy

/** A column's measure policy: the real one under the files' type. */
class w_2(@JvmField val a: MeasurePolicy) : t3.m0_2, MeasurePolicy by a {
    override fun equals(other: Any?) = other is w_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
