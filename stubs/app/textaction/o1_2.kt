/* Stand-in (a Compose foundation internal continuation that ScreenContentLambda kind 4 fails with its Throwable): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.textaction

class o1_2 {
    fun i(error: Throwable): Unit = throw UnsupportedOperationException("library internal")
}
