/*
 * Runs one of three pointer-input setups on dataSource inside a coroutine, all sharing the same
 * ViewState. Kind 0 hands off to ActionFlow.trackInput, kind 1 runs each gesture through a
 * SelectionOperation, and any other kind feeds several helpers into a LayoutController.
 */
package app.textaction

import app.screens.DelayedAction
import app.actions.FrameForwarder
import app.session.ClickHandler
import app.gesture.FocusRequest
import app.gesture.SelectionOperation
import app.input.runEachGesture
import app.compose.lifecycle.DefaultLocalProviders
import app.pointer.LayoutController
import app.source.DataSource
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs one of three input handlers, picked by [kind]. */
class StartupCoroutine(
  private val dataSource: DataSource,
  private val stateHolder: ViewState,
  private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> ActionFlow.trackInput(dataSource, stateHolder)
      1 -> dataSource.runEachGesture(SelectionOperation(stateHolder, null, 4))
      else -> {
        val focusRequest = FocusRequest(stateHolder, 2)
        val firstSelection = SelectionAction(stateHolder, 0)
        val secondSelection = SelectionAction(stateHolder, 1)
        val clickHandler = ClickHandler(13, stateHolder)
        val frameForwarder = FrameForwarder(3, focusRequest)
        val delayedAction = DelayedAction(8, firstSelection)
        val localProviders = DefaultLocalProviders(22)
        val ref = ga.u_2()
        // The focus request reaches the controller only through the forwarder, and the first
        // selection only through the delayed action. The second selection and the click handler
        // are passed in directly.
        dataSource.runEachGesture(
          LayoutController(
            localProviders,
            ref,
            null,
            frameForwarder,
            clickHandler,
            secondSelection,
            delayedAction,
            null,
          )
        )
      }
    }
  }
}
