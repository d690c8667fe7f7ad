@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance

/** ColumnScope as the files declare it; [a] is the instance a column hands its content. */
interface x_2 : ColumnScope {
    companion object {
        @JvmField val a: x_2 = object : layout.PanelScope, ColumnScope by ColumnScopeInstance {}
    }
}
