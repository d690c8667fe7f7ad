/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package hands.dispatch

class w2_2(@JvmField val a: s1_2?, @JvmField val b: Int)
