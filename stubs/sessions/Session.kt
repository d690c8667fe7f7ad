/* Stand-in (Compose internals merged into androidx/lifecycle/SessionTaskCoroutine.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package sessions

import kotlinx.coroutines.Job

class Session(val job: Job, val value: Any?)
