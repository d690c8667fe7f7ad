package l1

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/** PaddingValues as the files declare and build them (start, top, end, bottom). */
class c1_2(@JvmField val a: PaddingValues) : PaddingValues by a {
    constructor(start: Float, top: Float, end: Float, bottom: Float) : this(PaddingValues(start.dp, top.dp, end.dp, bottom.dp))

    override fun equals(other: Any?) = other is c1_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
