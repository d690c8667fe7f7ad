/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package i2

class y0_2(@JvmField val a: Any?, @JvmField val b: Int)
