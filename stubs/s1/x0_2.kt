/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package s1

interface x0_2 {
    val a: Layout

    interface Layout {
        val b: Any?
        val g: Any?
        val h: Any?
    }
}
