/* Stand-in (a Compose foundation internal size callback of the selection magnifier, ScreenContentLambda kinds 1 and 2): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

class v1_2(private val density: s4.c_2, private val size: i2.a1_2, private val which: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = throw UnsupportedOperationException("library internal")
}
