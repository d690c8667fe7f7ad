package app.remote

import android.os.Looper
import com.draralin.superterminal.App
import com.draralin.superterminal.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** RemoteSession as App makes it, against the demo host on a loopback port. */
@RunWith(RobolectricTestRunner::class)
class DemoModeTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val session = app.session()

    /** Runs the main looper until check holds (10 s at most). */
    private fun waitFor(what: String, check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun startDemo() {
        assertEquals(ConnectionState.Unpaired, session.status.value)
        session.startDemo()
        waitFor("Online") { session.status.value == ConnectionState.Online }
    }

    @Test
    fun demoReachesOnlineWithTheHostNameFromHello() {
        startDemo()
        assertEquals(app.getString(R.string.demo_pc), session.pcName.value)
        assertTrue(session.demoMode.value)
    }

    @Test
    fun chatTextGetsTheDemoReply() {
        startDemo()
        session.sendText("hello", emptyList())
        // The local echo comes at once; the state pulled at connect may replace it later.
        assertTrue(session.lines.value.any { it.speaker == "u" && it.text == "hello" })
        val reply = app.getString(R.string.demo_reply)
        waitFor("the reply") { session.lines.value.any { it.speaker == "p" && it.text == reply } }
        waitFor("busy cleared") { !session.busy.value }
    }

    @Test
    fun aMethodTheDemoDoesNotServeSurfacesItsError() {
        startDemo()
        val error = runCatching { runBlocking { session.fetchMedia("demo-1") } }.exceptionOrNull()
        assertEquals("demo", (error as TunnelException).code)
    }

    @Test
    fun leavingTheDemoReturnsToUnpaired() {
        startDemo()
        session.exitDemo()
        waitFor("Unpaired") { session.status.value == ConnectionState.Unpaired }
        assertNull(session.connection)
        assertTrue(session.lines.value.isEmpty())
        assertEquals("", session.pcName.value)
    }
}
