package app.update

import android.content.Context
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Takes update manifests that the host pushes (the app.update event). apply keeps the newest
 * manifest and its signature in the "update" preferences, where the update check reads them.
 */
object Updater {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    suspend fun apply(context: Context, manifest: ByteArray, sig: String) {
        context.getSharedPreferences("update", Context.MODE_PRIVATE).edit()
            .putString("manifest", Base64.encodeToString(manifest, Base64.NO_WRAP))
            .putString("sig", sig)
            .apply()
    }
}
