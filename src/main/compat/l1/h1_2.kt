package l1

import androidx.compose.ui.layout.MeasurePolicy

/** A row's measure policy: the real one under the files' type. */
class h1_2(@JvmField val a: MeasurePolicy) : t3.m0_2, MeasurePolicy by a {
    override fun equals(other: Any?) = other is h1_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
