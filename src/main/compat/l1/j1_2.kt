@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance

/** RowScopeInstance: [a] is the scope a row hands its content. */
object j1_2 {
    @JvmField val a: i1 = object : i1, RowScope by RowScopeInstance {}
}
