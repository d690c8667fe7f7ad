/*
 * Feeds clock readings to a sink: two loops emit every second until the coroutine is cancelled,
 * and the third emits twice, 2.6 seconds apart.
 */
package app.ui2

import android.os.SystemClock
import kotlinx.coroutines.delay

/**
 * Custom timestamp poll loop relative to elapsed real time.
 */
suspend fun pollElapsedRealtime(sink: (Long) -> Unit) {
    // Only cancellation ends this loop, observed at the delay suspension point.
    while (true) {
        sink(SystemClock.elapsedRealtime())
        delay(1000)
    }
}

/**
 * Custom timestamp poll loop relative to wall clock time.
 */
suspend fun pollWallClock(sink: (Long) -> Unit) {
    while (true) {
        sink(System.currentTimeMillis())
        delay(1000)
    }
}

/**
 * Publishes the wall clock time, waits 2.6 seconds and publishes it again.
 */
suspend fun pollWithDelay(sink: (Long) -> Unit) {
    sink(System.currentTimeMillis())
    delay(2_600)
    sink(System.currentTimeMillis())
}
