package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** NotificationManagerCompat as Notifier names it: post is notify. */
class NotifyManager(context: Context) {
    @JvmField val platformManager: NotificationManager = context.getSystemService(NotificationManager::class.java)!!
    private val manager = NotificationManagerCompat.from(context)

    fun cancel(tag: String?, id: Int) = manager.cancel(tag, id)

    @Suppress("MissingPermission")
    fun post(tag: String?, id: Int, notification: Notification) = manager.notify(tag, id, notification)
}
