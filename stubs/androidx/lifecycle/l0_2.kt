/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package androidx.lifecycle

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref

class l0_2(
    start: Lifecycle.Event, job: Ref.ObjectRef<Job?>, scope: CoroutineScope, cancel: Lifecycle.Event,
    continuation: CancellableContinuation<Unit>, mutex: Mutex, block: suspend CoroutineScope.() -> Unit
) : s_2 {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {}
}
