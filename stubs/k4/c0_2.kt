/* Stand-in (Compose text's resolved immutable typeface, ComposeBlockLambda kind 2): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package k4

open class c0_2(@JvmField val P: Any?)
