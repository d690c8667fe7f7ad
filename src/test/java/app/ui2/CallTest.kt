package app.ui2

import android.Manifest
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.draralin.superterminal.App
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord

/** A voice call in the demo: started from the home, the demo's transcript shown, muted, ended. */
@RunWith(RobolectricTestRunner::class)
class CallTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun await(matcher: SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aDemoCallShowsItsTranscriptMutesAndEnds() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The microphone gives 20 ms of silence per read, as a real one blocks for it.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int = size.also { Thread.sleep(20) }
        })
        val session = (rule.activity.application as App).session()
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        await(hasText(text(R.string.demo_pc)))
        rule.onNodeWithText(text(R.string.call_start), useUnmergedTree = true).performClick()

        await(hasText(text(R.string.demo_call_reply)))
        assertTrue(session.talkState.value.mine)
        rule.onNodeWithText(text(R.string.demo_call_heard), useUnmergedTree = true).assertExists()

        rule.onNodeWithText(text(R.string.call_mute), useUnmergedTree = true).performClick()
        await(hasText(text(R.string.call_unmute)))
        assertTrue(session.talk!!.muted)

        rule.onNodeWithText(text(R.string.call_end), useUnmergedTree = true).performClick()
        await(hasText(text(R.string.call_start)))
        assertEquals("off", session.talkState.value.state)
        assertEquals(null, session.talk)
    }
}
