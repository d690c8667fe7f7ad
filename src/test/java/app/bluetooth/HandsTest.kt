package app.bluetooth

import app.remote.FakeHost
import com.draralin.superterminal.App
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The PC's hand commands through the session as App makes it, paired with a loopback host. */
@RunWith(RobolectricTestRunner::class)
class HandsTest {
    @Test
    fun aHandCommandIsRunOrRefusedByItsLevelAndAnsweredWithHandsDone() {
        FakeHost().use { host ->
            val app = RuntimeEnvironment.getApplication() as App
            app.getSharedPreferences("link", 0).edit().putString("pc_pin", host.pin).putString("phone_id", "phone-1")
                .putString("hosts", JSONArray().put(host.host).toString()).putInt("port", host.port).commit()
            HandGuard.setLevel(app, CapabilityType.X, AccessLevel.ON)
            app.session().ensureConnecting()
            host.next("hello")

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
}
