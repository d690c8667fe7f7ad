package v3

/** A node factory (ComposeUiNode.Constructor, a Function0) as the files declare it. */
class f_2(@JvmField val a: Function0<Any>)
