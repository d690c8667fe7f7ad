/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package pa

class g_2(@JvmField val a: Int, @JvmField val b: Any?) {
    fun s() {}
    fun u(handler: Any?) {}
    fun r(): Any? = throw UnsupportedOperationException()
}
