package com.draralin.superterminal.hands

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Looper
import app.remote.ConnectionState
import app.remote.FakeHost
import app.remote.storePairing
import com.draralin.superterminal.App
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Car mode: the picked car's Bluetooth link, as Android broadcasts it, reaches the PC as hands.situation. */
@RunWith(RobolectricTestRunner::class)
class CarWatchTest {
    @Test
    fun connectingAndLeavingThePickedCarIsReportedToThePc() {
        FakeHost().use { host ->
            val app = RuntimeEnvironment.getApplication() as App
            host.storePairing(app)
            app.getSharedPreferences("situations", 0).edit().putString("car", "00:11:22:33:44:55").putString("car_name", "Car").commit()
            app.session().ensureConnecting()
            host.next("hello")
            while (app.session().status.value != ConnectionState.Online) shadowOf(Looper.getMainLooper()).idle()

            fun link(action: String, address: String) = app.sendBroadcast(Intent(action)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)))
            link(BluetoothDevice.ACTION_ACL_CONNECTED, "00:11:22:33:44:55")
            assertTrue(host.next("hands.situation").getJSONObject("p").getBoolean("car"))
            link(BluetoothDevice.ACTION_ACL_DISCONNECTED, "00:11:22:33:44:55")
            assertFalse(host.next("hands.situation").getJSONObject("p").getBoolean("car"))
        }
    }
}
