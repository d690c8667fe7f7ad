/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package qa

import kotlin.coroutines.Continuation

class g_2(@JvmField val mode: Int, @JvmField val delegate: Continuation<*>) {
    fun t() {}
    fun v(handler: (Throwable?) -> Unit) {}
    fun s(): Any? = throw UnsupportedOperationException()
}
