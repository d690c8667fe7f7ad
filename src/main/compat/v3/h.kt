@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v3

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode: the files only touch its companion, [O]. */
interface h {
    companion object {
        @JvmField val O: Any = ComposeUiNode.Companion
    }
}
