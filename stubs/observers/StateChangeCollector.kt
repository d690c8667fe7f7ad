/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package observers

import kotlinx.coroutines.flow.FlowCollector

class StateChangeCollector(@JvmField val kind: Int, @JvmField val widget: widgets.WidgetState, @JvmField val state: composition.ValueState) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
