/* Stand-in (Compose foundation's internal text field minimum size, ScreenContentLambda kind 6): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.textaction

object g1_2 {
    @JvmStatic
    fun b(style: g4.n0_2, density: s4.c_2, resolver: k4.h): Long = throw UnsupportedOperationException("library internal")
}
