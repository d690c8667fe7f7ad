/* Stand-in (Compose text's Android paragraph internals: font resolver T, typeface trackers Y; ComposeBlockLambda kind 2): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package o4

class c_2 {
    @JvmField var T: Any? = null
    @JvmField var Y: Any? = null
}
