package notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder as Notifier and HandsBridge use it: fields for what it sets, applied to a real
 * builder when build runs. notification carries the small icon and the flags.
 */
class ApiClient(private val context: Context, private val channel: String) {
    @JvmField val notification = Notification()
    @JvmField var color = 0
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var category: String? = null
    @JvmField var priority = 0
    @JvmField var timeoutAfter = 0L
    @JvmField var contentIntent: PendingIntent? = null
    private var style: NotificationCompat.Style? = null
    private val actions = ArrayList<NotificationCompat.Action>()

    fun setStyle(style: NotificationCompat.Style) {
        this.style = style
    }

    fun addAction(icon: Int, title: CharSequence?, intent: PendingIntent?) = addAction(NotificationCompat.Action(icon, title, intent))

    fun addAction(action: NotificationCompat.Action) = apply { actions.add(action) }

    fun setCategory(category: String?) = apply { this.category = category }

    fun setPriority(priority: Int) = apply { this.priority = priority }

    fun setTimeoutAfter(ms: Long) = apply { timeoutAfter = ms }

    fun setAutoCancel(on: Boolean) = apply { setFlag(Notification.FLAG_AUTO_CANCEL, on) }

    fun setOnlyAlertOnce(on: Boolean) = apply { setFlag(Notification.FLAG_ONLY_ALERT_ONCE, on) }

    /** Sets or clears notification flags (16 auto-cancel, 8 alert once). */
    fun setFlag(mask: Int, value: Boolean) {
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun build(): Notification {
        val builder = NotificationCompat.Builder(context, channel).setSmallIcon(notification.icon).setColor(color)
            .setContentTitle(contentTitle).setContentText(contentText).setCategory(category)
            .setPriority(priority).setContentIntent(contentIntent)
            .setAutoCancel(notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            .setOnlyAlertOnce(notification.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)
        if (timeoutAfter > 0) builder.setTimeoutAfter(timeoutAfter)
        (style as? BigText)?.let { builder.setStyle(it.bigText(it.bigText)) }
        for (action in actions) builder.addAction(action)
        return builder.build()
    }

    companion object {
        /** The builder's own cap on texts (5120 characters). */
        @JvmStatic fun limitCharSequence(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
