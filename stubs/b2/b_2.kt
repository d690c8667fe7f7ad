/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b2

class b_2(@JvmField val a: Int, @JvmField val b: r_2)
