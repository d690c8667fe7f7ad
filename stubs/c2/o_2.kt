/* Stand-in (the Compose foundation internal placement block of the text field minimum size, ScreenContentLambda kind 7): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package c2

class o_2(private val placeable: t3.b1_2, private val which: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = throw UnsupportedOperationException("library internal")
}
