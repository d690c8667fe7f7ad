/* Stand-in (the Compose foundation internal factory of the selection magnifier, ScreenContentLambda kinds 1 and 2): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package d2

class d1_2(private val which: Int, private val position: Function0<*>, private val onSize: Function1<*, *>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(modifier: Any?, composer: Any?, changed: Any?): Any? = throw UnsupportedOperationException("library internal")
}
