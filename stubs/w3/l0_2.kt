/* Stand-in (library internals merged into androidx/lifecycle/j0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package w3

interface l0_2 {
    val P: android.view.View
    suspend fun a(service: Any?): Nothing
    val Q: Registry

    interface Registry {
        val a: Entry
        val b: java.util.concurrent.atomic.AtomicReference<Any?>
    }

    interface Entry {
        fun c()
    }
}
