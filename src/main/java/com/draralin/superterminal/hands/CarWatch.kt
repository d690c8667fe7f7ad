/*
 * Turns Bluetooth link broadcasts into the in_car flag: a broadcast for the saved car device
 * writes the new state with a timestamp to the situations preferences and asks the session to
 * refresh, while other devices and unchanged states do nothing.
 */
package com.draralin.superterminal.hands

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat
import car.CarStore
import com.draralin.superterminal.App

// Tracks whether the phone is in the car: on a Bluetooth connect/disconnect of the saved car device it
// stores the "in_car" situation and refreshes the session.
class CarWatch : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val dev = IntentCompat.getParcelableExtra(intent, "android.bluetooth.device.extra.DEVICE", BluetoothDevice::class.java)
            ?: return
        // Only the saved car device counts.
        val saved = CarStore.savedCar(context) ?: return
        // The saved pair's first value is matched against the device's hardware address.
        if (dev.address != saved.first) return
        // Any action other than ACL_CONNECTED counts as leaving the car.
        val arrived = intent.action == BluetoothDevice.ACTION_ACL_CONNECTED
        if (arrived == CarStore.isInCar(context)) return // no change / a repeat broadcast — ignore
        context.getSharedPreferences("situations", Context.MODE_PRIVATE).edit()
            .putBoolean("in_car", arrived).putLong("since", System.currentTimeMillis()).apply()
        (context.applicationContext as App).session().updateDriveStatus()
    }
}
