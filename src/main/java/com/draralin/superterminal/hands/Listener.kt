package com.draralin.superterminal.hands

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/** Keeps the phone's current notifications by key while the user lets the app read them. */
class Listener : NotificationListenerService() {
    override fun onListenerConnected() {
        val active = runCatching { activeNotifications }.getOrNull() ?: return
        synchronized(notifications) {
            notifications.clear()
            for (n in active) notifications[n.key] = n
        }
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        synchronized(notifications) { notifications[sbn.key] = sbn }
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        synchronized(notifications) { notifications.remove(sbn.key) }
    }

    companion object {
        @JvmField val notifications = HashMap<String, StatusBarNotification>()
    }
}
