@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package l1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** RowScope as the files declare it; [a] is `Modifier.weight(1f)` in a row. */
interface i1 : RowScope {
    companion object {
        @JvmStatic
        fun a(): w2.p_2 = w2.p_2(with(RowScopeInstance) { Modifier.weight(1f) })
    }
}
