/* Stand-in (the selection magnifier's position reader, ComposeBlockLambda kind 0): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package d2

class e1_2(private val state: Any?, private val which: Int) : fa.a_2 {
    override fun a(): Any? = throw UnsupportedOperationException("library internal")
}
