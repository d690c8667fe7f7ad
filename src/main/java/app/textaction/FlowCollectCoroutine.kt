/*
 * Starts a scroll job and then an update job in scope, and starts the second only after the reader
 * completes.
 */
package app.textaction

import app.pointer.DataStoreReader
import app.pointer.ScrollJob
import app.position.PositionValue
import app.state.ObservableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches [ScrollJob], waits for [DataStoreReader.awaitCompletion], then launches [UpdateAction] with its result. */
class FlowCollectCoroutine(
  private val scope: CoroutineScope,
  private val listener: ObservableState,
) : suspend (DataStoreReader, PositionValue) -> Unit {
  override suspend fun invoke(sourceState: DataStoreReader, position: PositionValue) {
    scope.launch(block = ScrollJob(listener, position, null))

    val booleanValue = sourceState.awaitCompletion()

    // awaitCompletion suspends first, so UpdateAction always gets the finished result while
    // ScrollJob may still be running.
    scope.launch(block = UpdateAction(listener, booleanValue, null))
  }
}
