package com.draralin.superterminal

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.platform.app.InstrumentationRegistry
import app.remote.ConnectionState
import app.remote.FakeHost
import app.remote.storePairing
import app.ui2.HomeTab
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun startsUnderTheApp() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertEquals(App::class.java, activity.application.javaClass)
    }

    /** The assistant's launch while online, with the More tab open: the Comet tab, and a call starting on the host. */
    @Test
    fun theAssistantsLaunchOpensTheCometTabAndStartsACall() {
        FakeHost().use { host ->
            val app = RuntimeEnvironment.getApplication() as App
            host.storePairing(app)
            shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
            // The microphone gives 20 ms of silence per read, as a real one blocks for it; each read is a frame for the host.
            val reads = AtomicInteger()
            ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
                override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int = size.also { Thread.sleep(20); reads.incrementAndGet() }
            })
            ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                host.next("hello")
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.session().status.value == ConnectionState.Online }
                compose.onNodeWithText(HomeTab.More.name).performClick()
                compose.onNodeWithText(app.getString(R.string.more_forget), useUnmergedTree = true).assertExists()
                scenario.onActivity { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(it, Intent(Intent.ACTION_ASSIST)) }
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.session().talkState.value.state != "off" }
                host.next("talk.start")
                // The call is live once the host's reply is handled; ended before that, it would start after the test.
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.session().talk != null && app.session().talkState.value.state == "live" }
                compose.onNodeWithText(app.getString(R.string.more_forget), useUnmergedTree = true).assertDoesNotExist()
                compose.onNode(hasSetTextAction()).assertExists()
                scenario.onActivity { app.session().stopTalk() }
                assertEquals("off", app.session().talkState.value.state)
                assertEquals(null, app.session().talk)
                // A read under way at the stop is still sent: once the microphone's thread has ended, the host gets each frame read.
                Thread.getAllStackTraces().keys.filter { it.name == "talk-mic" }.forEach { it.join(10_000) }
                repeat(reads.get()) { host.nextFrame(1) }
            }
        }
    }

    /** The paired PC is down: the home shows why, with a retry; once the PC is up again, the retry connects. */
    @Test
    fun aFailedConnectShowsItsRetryWhichConnectsOnceThePcIsUp() {
        FakeHost().use { host ->
            val app = RuntimeEnvironment.getApplication() as App
            val link = app.getSharedPreferences("link", 0)
            val down = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            host.storePairing(app, down)
            ActivityScenario.launch(MainActivity::class.java).use {
                val retry = app.getString(R.string.pair_retry)
                compose.waitUntil(20_000) { compose.onAllNodesWithText(retry, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
                // The PC is back, where the phone now looks for it.
                link.edit().putInt("port", host.port).commit()
                compose.onNodeWithText(retry, useUnmergedTree = true).performClick()
                host.next("hello")
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.session().status.value == ConnectionState.Online }
                compose.onNodeWithText(retry, useUnmergedTree = true).assertDoesNotExist()

                // Back from the background while the link is up: it stays, and no second link replaces it.
                val live = app.session().connection
                it.moveToState(Lifecycle.State.CREATED)
                it.moveToState(Lifecycle.State.RESUMED)
                compose.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); app.session().connectJob!!.isCompleted }
                assertSame(live, app.session().connection)
            }
        }
    }
}
