package layout

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy as the readable files name it. */
class RowMeasurePolicy(@JvmField val a: MeasurePolicy) : t3.m0_2, MeasurePolicy by a {
    override fun equals(other: Any?) = other is RowMeasurePolicy && other.a == a
    override fun hashCode() = a.hashCode()
}
