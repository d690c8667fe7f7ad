/* Stand-in (Compose foundation's internal text field size cache, ScreenContentLambda kinds 6 and 7): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.textaction

class s1_2 {
    @JvmField var a: s4.m_2? = null
    @JvmField var b: s4.c_2? = null
    @JvmField var c: k4.h? = null
    @JvmField var d: g4.n0_2? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0
}
