/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package u2

object l_2 {
    @JvmField val a: Any? = null
    @JvmField val c = Any()
    @JvmField var h: List<Any?> = emptyList()

    fun e(any: Any?) {}
}
