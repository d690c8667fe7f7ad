/* Stand-in (Compose text-input, popup, snackbar and composition internals R8 merged into app/ui/BackgroundTaskCoroutine.kt): only lets that file compile; nothing creates the bodies that use it. */
package platform

import java.util.concurrent.atomic.AtomicReference

abstract class TextInputHost {
    abstract val inputService: Service

    abstract class Service {
        abstract val platformService: PlatformService
        abstract val currentSession: AtomicReference<textinput.InputSession?>
    }

    interface PlatformService {
        fun startInput()
    }
}
