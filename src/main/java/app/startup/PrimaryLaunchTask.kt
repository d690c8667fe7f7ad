/*
 * Checks for an update: manual when variant is 0, automatic for any other variant.
 */
package app.startup

import android.content.Context

class PrimaryLaunchTask(private val context: Context, private val variant: Int) {
    suspend operator fun invoke() {
        when (variant) {
            0 -> AppUpdate.checkForUpdate(context, manual = true, null)
            else -> AppUpdate.checkForUpdate(context, manual = false, null)
        }
    }
}
