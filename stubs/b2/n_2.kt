/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package b2

interface n_2 {
    val a: Boolean
    val c: Value

    interface Value {
        fun i(value: Float)
    }
}
