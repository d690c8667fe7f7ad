package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

/** RepeatOnLifecycleKt: [h] runs block each time the owner is started, cancelling it when stopped. */
object u0_2 {
    @JvmStatic
    suspend fun h(owner: u_2, block: suspend CoroutineScope.() -> Unit) = owner.a.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
