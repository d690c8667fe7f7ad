/*
 * SearchResultsFetcher runs a caller-supplied block on ViewStateHolder while holding the
 * RequestGuard mutex. Before waiting for the lock, it registers a handle for the calling
 * coroutine's Job. SearchResultsUpdater drains a channel of JSON requests, sends each one through
 * ApiClient, and writes the outcome into Compose state holders.
 */
package app.locator

import androidx.compose.runtime.MutableState
import api.ApiClient
import api.ApiException
import api.ApiTarget
import app.web.control.ViewStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.withLock
import model.SyncState
import model.mergeSyncState
import org.json.JSONObject

internal class SearchResultsFetcher<R>(
    private val connectionState: ConnectionState,
    private val requestGuard: RequestGuard,
    private val owner: suspend ViewStateHolder.() -> R,
    private val viewState: ViewStateHolder
) {
    suspend fun fetch(scope: CoroutineScope): R {
        // checkNotNull throws IllegalStateException if the scope carries no Job.
        val handle = CoroutineJobHandle(connectionState, checkNotNull(scope.coroutineContext[Job]))
        requestGuard.claim(handle)
        // The mutex runs fetches one at a time, so a second caller suspends until the first block
        // finishes.
        return requestGuard.mutex.withLock {
            try {
                viewState.owner()
            } finally {
                // Release the slot only if no newer handle has replaced this one
                requestGuard.current.compareAndSet(handle, null)
            }
        }
    }
}

internal class SearchResultsUpdater(
    private val updates: ReceiveChannel<JSONObject>,
    private val client: ApiClient,
    private val target: ApiTarget,
    private val errorState: MutableState<String?>,
    private val syncState: MutableState<SyncState>,
    private val lockedState: MutableState<Boolean>,
    private val contentState: MutableState<String>
) {
    suspend fun apply() {
        // Requests are sent in arrival order, one after another, and the loop ends only when the
        // channel closes.
        for (request in updates) {
            // On failure, the sync and content state keep their previous values; a
            // non-ApiException, or an ApiException with a null reason, shows "failed".
            runCatching { client.send(target.id, request) }
                .onSuccess { response ->
                    errorState.value = null
                    // The response is merged onto the previous SyncState rather than replacing it.
                    syncState.value = mergeSyncState(response, syncState.value)
                    // Keep the displayed content untouched while it is locked
                    if (!lockedState.value) {
                        contentState.value = syncState.value.content
                    }
                }
                .onFailure { error ->
                    errorState.value = (error as? ApiException)?.reason ?: "failed"
                }
        }
    }
}
