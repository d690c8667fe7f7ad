/* Stand-in (a Compose foundation internal dispose effect of a drag, ScreenContentLambda kind 5): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

class l0_2(private val state: i2.a1_2, private val which: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = throw UnsupportedOperationException("library internal")
}
