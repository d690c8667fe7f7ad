/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package collectors

import kotlinx.coroutines.flow.FlowCollector

class ObserverCollector(@JvmField val kind: Int, @JvmField val observer: platform.StateObserver) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
