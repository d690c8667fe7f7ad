/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package e2

interface a_2 {
    val d0: Source

    interface Source {
        val a: Any?
    }
}
