@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package v3

import androidx.compose.ui.node.ComposeUiNode

/** ComposeUiNode.Companion: the node factory and setters that a layout node is written with. */
class g_2 private constructor() {
    companion object {
        @JvmField val b = f_2(ComposeUiNode.Constructor)
        @JvmField val d = e_2(ComposeUiNode.SetModifier)
        @JvmField val e = e_2(ComposeUiNode.SetResolvedCompositionLocals)
        @JvmField val f = e_2(ComposeUiNode.SetMeasurePolicy)
        @JvmField val g = e_2(ComposeUiNode.SetCompositeKeyHash)
        @JvmField val h = d_2(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
    }
}
