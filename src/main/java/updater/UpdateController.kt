package updater

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import app.notify.Notifier
import app.startup.AppUpdate

/** The updater as the update receivers name it. */
object UpdateController {
    @JvmField val scope = AppUpdate.scope
    @JvmField val state = AppUpdate.stateFlow

    /** Android's install screen may be opened directly only while the app is in front. */
    @JvmField val canLaunchInstaller: () -> Boolean = {
        ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance <=
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    @JvmStatic fun showNotification(context: Context, title: String, text: String, intent: PendingIntent) {
        val note = Notifier.baseBuilder(context, "updates", title, text)
        note.contentIntent = intent
        Notifier.postNotification(context, 7301, note, "update")
    }
}
