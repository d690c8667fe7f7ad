package com.draralin.superterminal.push

import android.Manifest
import android.app.NotificationManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.draralin.superterminal.App
import com.draralin.superterminal.R
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A push as Firebase hands it to the app's PushService, with the app in the background. */
@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    private fun push(kind: String) = Robolectric.setupService(PushService::class.java)
        .onMessageReceived(RemoteMessage(Bundle().apply { putString("k", kind) }))

    @Test
    fun aPushBecomesANotificationOnlyOncePairedAndWhileInTheBackground() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("reply")
        assertTrue(notifications.allNotifications.isEmpty())

        app.getSharedPreferences("link", 0).edit().putString("pc_pin", "pin").putString("phone_id", "phone-1").commit()
        push("reply")
        // Without a readable payload the text says that it is hidden.
        val reply = notifications.allNotifications.single()
        assertEquals(app.getString(R.string.push_reply), reply.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(app.getString(R.string.push_hidden), reply.extras.getString(NotificationCompat.EXTRA_TEXT))

        app.session().foreground = true
        push("done")
        assertEquals(1, notifications.allNotifications.size)
    }
}
