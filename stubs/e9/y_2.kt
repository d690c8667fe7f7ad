/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package e9

interface y_2 {
    val P: Any?
    val Q: Any?
    val R: Any?
    val S: Any?
}
