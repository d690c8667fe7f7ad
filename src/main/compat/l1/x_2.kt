@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.ui.Modifier

/** ColumnScope as the files declare it; [a] is the instance a column hands its content, `a()` `Modifier.weight(1f)` in a column. */
interface x_2 : ColumnScope {
    companion object {
        @JvmField val a: x_2 = object : layout.PanelScope, ColumnScope by ColumnScopeInstance {}

        @JvmStatic
        fun a(): w2.p_2 = w2.p_2(with(ColumnScopeInstance) { Modifier.weight(1f) })
    }
}
