package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Screen-level helpers that the older screens call by this name. */
object AppScreens {
    /** Opens the system page where this app may be allowed to install other apps. */
    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)))
    }
}
