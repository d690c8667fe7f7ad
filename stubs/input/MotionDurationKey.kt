/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package input

import kotlin.coroutines.CoroutineContext

object MotionDurationKey : CoroutineContext.Key<CoroutineContext.Element>
