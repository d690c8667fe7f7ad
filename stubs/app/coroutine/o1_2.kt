/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package app.coroutine

class o1_2(@JvmField val a: Int, @JvmField val b: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = throw UnsupportedOperationException()
}
