package v3

/** A node check run on reuse (ComposeUiNode.ApplyOnDeactivatedNodeAssertion, a Function1). */
class d_2(@JvmField val a: Function1<*, Unit>)
