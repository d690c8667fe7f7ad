/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b2

interface d_2 {
    var c: Any?
    fun i(): Any?
}
