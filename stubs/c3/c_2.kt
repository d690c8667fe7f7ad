/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package c3

open class c_2(left: Float, top: Float, right: Float, bottom: Float)
