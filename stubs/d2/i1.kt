/* Stand-in (the paragraph holder of Compose text's typeface span body, ComposeBlockLambda kind 2): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package d2

class i1 {
    @JvmField var Q: Any? = null
}
