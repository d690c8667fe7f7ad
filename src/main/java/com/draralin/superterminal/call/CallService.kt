/*
 * Runs a call as a foreground service: a plain start posts the ongoing call notification, promotes
 * the service with the microphone type and takes one timed partial wakelock. A start carrying
 * ACTION_END ends the call through the app session and stops the service instead. The
 * notification's End call action feeds back into onStartCommand, so both paths share one entry
 * point, and onDestroy releases whatever lock the start path took.
 */
package com.draralin.superterminal.call

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import com.draralin.superterminal.App
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import kotlinx.coroutines.launch

// Foreground service that keeps a call alive: an ongoing notification with an "End call" action plus a
// partial wakelock. It does nothing else itself; it only keeps the process awake.
class CallService : Service() {

    /**
     * Held across repeated starts so only the first start acquires it; onDestroy releases it and
     * resets it to null.
     */
    private var wakeLock: PowerManager.WakeLock? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A tap on the notification's "End call" action lands back here with ACTION_END: stop the talk,
        // end the call on the current connection and stop ourselves, before the start-a-call path.
        if (intent?.action == ACTION_END) {
            val session = (application as App).session()
            val conn = session.connection
            session.stopTalk()
            // endCall is launched in the session scope rather than awaited, so stopSelf does not
            // wait for it; with no connection only the talk is stopped.
            conn?.let { session.scope.launch { it.endCall() } }
            stopSelf()
            return START_NOT_STICKY
        }
        val nm = getSystemService(NotificationManager::class.java)
        // Runs on every start; creating a channel whose id already exists does not add a second
        // one.
        nm.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.channel_call), NotificationManager.IMPORTANCE_LOW))

        // Request codes 10 and 11 keep the two pending intents distinct; tapping the body reopens
        // MainActivity, reusing it if it is already on top.
        val open = PendingIntent.getActivity(this, 10, Intent(this, MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), PendingIntent.FLAG_IMMUTABLE)
        // "End call" is an explicit component: it starts this service again with ACTION_END.
        val endPending = PendingIntent.getService(
            this, 11, Intent(this, CallService::class.java).setAction(ACTION_END), PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notify)
            .setColor(0xFFFF4A1C.toInt())
            .setContentTitle(getString(R.string.call_notification))
            .setContentText(getString(R.string.call_notification_note))
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(open)
            .addAction(0, getString(R.string.call_end), endPending)

        // Runs on every non-end start, so a repeat start just reposts notification NOTIF_ID in
        // place.
        ServiceCompat.startForeground(this, NOTIF_ID, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)

        // Keep the CPU (and so the network) alive while the screen is off. PARTIAL =
        // CPU on, screen free to turn off. Capped at 65 minutes.
        if (wakeLock == null) {
            // Reached only when no lock is held, so repeat starts don't stack holds; 65 * 60 *
            // 1000 gives 3,900,000 ms.
            wakeLock = getSystemService(PowerManager::class.java)
                .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "draralin:call")
                .apply { acquire(65 * 60 * 1000L) }
        }
        // If Android kills the process, don't restart the service on its own.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // release can throw once the timed hold has already run out; runCatching swallows that so
        // super.onDestroy still runs.
        runCatching { wakeLock?.release() }
        wakeLock = null
        super.onDestroy()
    }

    private companion object {
        const val CHANNEL_ID = "call"
        const val NOTIF_ID = 7
        const val ACTION_END = "ebst.call.end" // routed by startService → onStartCommand's intent.action
    }
}
