@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package l1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * An Arrangement.HorizontalOrVertical as the files declare it; built by the files, it is
 * Arrangement.SpacedAligned ([space] apart, the group placed by [alignment]).
 */
open class f_2(@JvmField val a: Arrangement.HorizontalOrVertical) : s_2, c_2, Arrangement.HorizontalOrVertical by a {
    constructor(space: Float, rtlMirror: Boolean, alignment: Function2<Any?, Any?, Any?>?) :
        this(Arrangement.SpacedAligned(space.dp, rtlMirror, alignment as ((Int, LayoutDirection) -> Int)?))

    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
