/* Stand-in (the selection magnifier's offset converter and threshold, ComposeBlockLambda kind 0): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package d2

object h1_2 {
    @JvmField val b: Any? = null
    @JvmField val c: Long = 0L
}
