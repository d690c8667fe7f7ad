/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package s5

interface a_2 {
    val a: java.util.concurrent.atomic.AtomicInteger
}
