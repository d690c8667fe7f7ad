package com.draralin.superterminal.hands

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.bluetooth.PackageInstallerHelper

/** Hands Android's install or uninstall status to the waiting call, by the handle in "key". */
class InstallResult : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        PackageInstallerHelper.pendingResults[intent.getIntExtra("key", 0)]?.trySend(intent)
    }
}
