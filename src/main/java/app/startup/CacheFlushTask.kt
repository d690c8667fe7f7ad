/*
 * Runs one of three update steps chosen by variant, each while holding AppUpdate.mutex so it
 * cannot overlap other holders of that lock. Variant 0 refreshes state. Variant 1 downloads and
 * installs with user action. Any other variant finishes an install and then refreshes.
 */
package app.startup

import android.content.Context
import kotlinx.coroutines.sync.withLock

class CacheFlushTask(private val appContext: Context, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> AppUpdate.mutex.withLock {
                AppUpdate.refreshState(appContext)
            }

            1 -> AppUpdate.mutex.withLock {
                // With no manifest there is nothing to download, so the lock is released without
                // further work.
                val manifest = AppUpdate.loadManifest(appContext) ?: return@withLock
                try {
                    AppUpdate.downloadUpdate(appContext, manifest)
                    AppUpdate.installUpdate(appContext, manifest, requestUserAction = true)
                } catch (error: Exception) {
                    AppUpdate.reportFailure(manifest, error)
                }
            }

            else -> AppUpdate.mutex.withLock {
                // The install is finished before refreshState, so the refresh runs after it.
                AppUpdate.onInstallFinished(appContext)
                AppUpdate.refreshState(appContext)
            }
        }
    }
}
