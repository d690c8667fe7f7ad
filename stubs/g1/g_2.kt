/* Stand-in (Compose foundation's context-menu scope, ComposeBlockLambda kind 1): only lets app/gesture/ComposeBlockLambda.kt compile; nothing constructs that kind. */
package g1

class g_2 {
    @JvmField val a: MutableList<Any?> = ArrayList()

    fun a(colors: d_2, composer: i2.t_2, changed: Int): Unit = throw UnsupportedOperationException("library internal")
}
