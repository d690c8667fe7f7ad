/*
 * Holds one shared state and offers two suspending resets; each checks the value, waits, then
 * writes without checking again, so a value set during the wait is still cleared.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Resets a state to its empty value after a delay: a non-null value goes
// back to null after 8 seconds, a true flag back to false after 4 seconds.
private class DelayedStateReset(private val flagState: MutableState<Any?>) {
    suspend fun clearAfterDelay() {
        // An already empty value returns at once, with no delay.
        if (flagState.value == null) return
        delay(8000L)
        flagState.value = null
    }

    suspend fun resetAfterDelay() {
        if (!(flagState.value as Boolean)) return
        delay(4000L)
        flagState.value = false
    }
}
