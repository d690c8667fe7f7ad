package com.draralin.superterminal.hands

import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.ServiceCompat
import app.notify.Notifier
import com.draralin.superterminal.R

/** Keeps the app running in the foreground while a Bluetooth stream for the PC is open. */
class BridgeService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Notifier.createChannels(this)
        val note = Notifier.baseBuilder(this, "cards", getString(R.string.bridge_title), getString(R.string.bridge_note))
        note.priority = -1
        ServiceCompat.startForeground(this, 3100, note.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        return START_NOT_STICKY
    }
}
