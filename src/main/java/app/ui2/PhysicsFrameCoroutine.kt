/*
 * Drives a fling animation and forwards viewer-model updates into Compose state. runPhysicsFrames
 * moves the view by a scaled velocity every 16 ms frame and decays that velocity until the summed
 * absolute speed is 60 or less. collectViewerUpdates hands each update to an UpdateCollector bound
 * to the same kinds of position and zoom states.
 */
package app.ui2

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.viewer.ViewerConfig
import app.viewer.ViewerModel
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * Physics animation loop coroutine.
 */
suspend fun runPhysicsFrames(
    physics: PhysicsScope,
    rtl: Boolean,
    leftOffset: MutableState<Any?>,
    top: MutableState<Any?>,
    width: MutableFloatState,
    height: MutableState<Any?>,
    zoom: MutableState<Any?>,
    padLeft: s4.c_2,
    padTop: MutableState<Any?>,
    padRight: sa.g_2,
    padBottom: MutableState<Any?>,
) {
    // Keeps flinging until the velocity has decayed below the threshold.
    while (
        abs(physics.velocity.x) + abs(physics.velocity.y) > 60f
    ) {
        // Per-frame step is velocity times 0.016, matching the 16 ms delay, so a speed of 1000 on
        // x moves 16.
        val next = physics.velocity * 0.016f
        BrowserUi.applyDragDelta(
            leftOffset, top, width, height, zoom,
            padLeft, padTop, padRight, padBottom,
            next, rtl,
        )
        // Decays 8% per frame, so 1000 on one axis drops to 60 or less after 34 frames, about 0.54
        // s.
        physics.velocity = physics.velocity * 0.92f
        delay(16)
    }
}

/**
 * Collects the model's updates with an [UpdateCollector] bound to the given states.
 */
suspend fun collectViewerUpdates(
    viewModel: ViewerModel,
    config: ViewerConfig,
    leftOffset: MutableState<Any?>,
    top: MutableState<Any?>,
    width: MutableFloatState,
    height: MutableState<Any?>,
    zoom: MutableState<Any?>,
    startMillis: MutableLongState,
    padTop: MutableState<Any?>,
    padBottom: MutableState<Any?>,
    lastMillis: MutableLongState,
) {
    // Suspends until the update flow ends, and cancelling the caller stops collection.
    viewModel.updates.collect(
        UpdateCollector(
            viewModel, config, leftOffset, top, width, height, zoom,
            startMillis, padTop, padBottom, lastMillis,
        )
    )
}
