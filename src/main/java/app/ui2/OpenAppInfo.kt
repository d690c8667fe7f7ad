package app.ui2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** The hands panel's App info button (2): Android's page for this app, where restricted settings are allowed. */
class OpenAppInfo(private val context: Context, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        context.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        return q9.n_2.a
    }
}
