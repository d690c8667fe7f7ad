/* Stand-in (a Compose foundation internal text drag observer; ScreenContentLambda kind 3 calls its Q.d): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.gesture

class q0_2(@JvmField val Q: Drag) {
    interface Drag {
        fun d(position: Long, handle: f0_2)
    }
}
