/*
 * Installs the update described by the loaded manifest while holding AppUpdate.mutex, and passes
 * any thrown failure to reportFailure. Variant 0 installs at once and asks the user only when
 * notifyAllowed is true. Other variants install without user action, and only when the phase is
 * "ready" and silentInstallAllowed is true.
 */
package app.startup

import android.content.Context
import kotlinx.coroutines.sync.withLock

class ReadyCheckTask(private val appContext: Context, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> AppUpdate.mutex.withLock {
                // A missing manifest ends the step with nothing installed.
                val manifest = AppUpdate.loadManifest(appContext) ?: return@withLock
                runCatching {
                    AppUpdate.installUpdate(appContext, manifest, AppUpdate.notifyAllowed.value)
                }.onFailure { error ->
                    AppUpdate.reportFailure(manifest, error)
                }
            }

            else -> AppUpdate.mutex.withLock {
                val manifest = AppUpdate.loadManifest(appContext) ?: return@withLock
                // The state is read inside the lock, so another holder cannot change it before the
                // check.
                val state = AppUpdate.stateFlow.value
                // Install silently only once the update is ready and silent installs are allowed
                if (state.phase != "ready" || !AppUpdate.silentInstallAllowed.value) return@withLock
                runCatching {
                    AppUpdate.installUpdate(appContext, manifest, requestUserAction = false)
                }.onFailure { error ->
                    AppUpdate.reportFailure(manifest, error)
                }
            }
        }
    }
}
