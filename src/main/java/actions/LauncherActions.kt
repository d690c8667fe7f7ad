package actions

import android.content.Context
import android.os.Build

/**
 * The allow-notifications click (kind 12): asks for the notification permission where Android has
 * one (13 and later), else opens the app's notification settings.
 */
class LauncherActions(
    private val context: Context,
    private val launcher: d.n_2,
    private val openSettings: fa.a_2,
    private val kind: Int,
) : fa.a_2 {
    override fun a(): Any? {
        if (Build.VERSION.SDK_INT >= 33) launcher.b0("android.permission.POST_NOTIFICATIONS") else openSettings.a()
        return q9.n_2.a
    }
}
