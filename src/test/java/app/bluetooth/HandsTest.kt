package app.bluetooth

import android.Manifest
import android.app.NotificationManager
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import app.remote.FakeHost
import app.remote.storePairing
import com.draralin.superterminal.App
import com.draralin.superterminal.R
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The PC's hand commands through the session as App makes it, paired with a loopback host. */
@RunWith(RobolectricTestRunner::class)
class HandsTest {
    @Test
    fun aHandCommandIsRunOrRefusedByItsLevelAndAnsweredWithHandsDone() {
        FakeHost().use { host ->
            val app = connect(host)
            HandGuard.setLevel(app, CapabilityType.X, AccessLevel.ON)
            host.event("hands.do", JSONObject().put("id", 7).put("cap", "apps").put("op", "list"))
            val done = host.next("hands.done").getJSONObject("p")
            assertEquals(7, done.getInt("id"))
            assertTrue(done.getBoolean("ok"))
            assertEquals(0, done.getJSONObject("result").getJSONArray("apps").length())

            // Location was never switched on: refused without running, and logged.
            host.event("hands.do", JSONObject().put("id", 8).put("cap", "location").put("op", "get"))
            val off = host.next("hands.done").getJSONObject("p")
            assertEquals(8, off.getInt("id"))
            assertFalse(off.getBoolean("ok"))
            assertEquals("hands_off", off.getString("code"))
            assertEquals(listOf("location" to false, "apps" to true), app.session().hands.logEntries.value.map { it.cap to it.ok })
        }
    }

    @Test
    fun afterAlwaysAllowTheConsentCardShowsAndAllowRunsTheCommand() {
        FakeHost().use { host ->
            val app = connect(host)
            shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            host.event("hands.do", JSONObject().put("id", 9).put("cap", "apps").put("op", "list").put("offer", true))
            tap(app, 9, app.getString(R.string.hand_offer_always))
            tap(app, 9, app.getString(R.string.hand_allow))
            assertTrue(host.next("hands.done").getJSONObject("p").getBoolean("ok"))
            assertEquals(AccessLevel.ON, HandGuard.levelOf(app, CapabilityType.X))
        }
    }

    @Test
    fun aCallPlacedByTheHostStartsAndroidsCall() {
        FakeHost().use { host ->
            val app = connect(host)
            shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)
            HandGuard.setLevel(app, CapabilityType.CALL, AccessLevel.ON)
            app.session().setForeground(true)
            host.event("hands.do", JSONObject().put("id", 10).put("cap", "call").put("op", "place").put("args", JSONObject().put("to", "+1 555 0100")))
            assertEquals("+15550100", host.next("hands.done").getJSONObject("p").getJSONObject("result").getString("to"))
            val call = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CALL, call.action)
            assertEquals("+15550100", call.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun aBridgedStreamsDeviceDataReachesTheHostAsFramesAndItsCloseAsHandsClosed() {
        FakeHost().use { host ->
            val app = connect(host)
            shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
            HandGuard.setLevel(app, CapabilityType.BLUETOOTH, AccessLevel.ON)
            val adapter = app.getSystemService(BluetoothManager::class.java).adapter
            shadowOf(adapter).setEnabled(true)
            val device = adapter.getRemoteDevice("00:11:22:33:44:55")
            host.event("hands.do", JSONObject().put("id", 11).put("cap", "bluetooth").put("op", "connect")
                .put("args", JSONObject().put("address", device.address).put("transport", "classic")))
            val stream = host.next("hands.done").getJSONObject("p").getJSONObject("result").getInt("stream")

            // The device sends three bytes: one type 2 frame, with the stream id and opcode 0 before them.
            shadowOf(device.createRfcommSocketToServiceRecord(BluetoothStreams.sppUuid)).inputStreamFeeder.write(byteArrayOf(7, 8, 9))
            assertArrayEquals(byteArrayOf(2, stream.toByte(), 0, 7, 8, 9), host.nextFrame(2))

            host.event("hands.do", JSONObject().put("id", 12).put("cap", "bluetooth").put("op", "close").put("args", JSONObject().put("stream", stream)))
            val closed = host.next("hands.closed").getJSONObject("p")
            assertEquals(stream, closed.getInt("stream"))
            assertEquals("closed_by_pc", closed.getString("reason"))
        }
    }

    /** The app paired with host and connected to it. */
    private fun connect(host: FakeHost): App {
        val app = RuntimeEnvironment.getApplication() as App
        host.storePairing(app)
        app.session().ensureConnecting()
        host.next("hello")
        return app
    }

    /** Taps the action titled title on hand id's card once it shows (10 s at most). */
    private fun tap(app: App, id: Int, title: String) {
        val cards = shadowOf(app.getSystemService(NotificationManager::class.java))
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val action = cards.getNotification("hand:$id", 3000)?.actions?.firstOrNull { it.title == title }
            if (action != null) return action.actionIntent.send()
            Thread.sleep(20)
        }
        fail("no card offers $title")
    }
}
