/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package composition

import kotlinx.coroutines.flow.StateFlow

abstract class CompositionRunner {
    abstract val stateFlow: StateFlow<Any?>
}
