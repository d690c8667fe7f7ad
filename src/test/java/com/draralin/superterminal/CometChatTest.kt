package com.draralin.superterminal

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.remote.FakeHost
import app.remote.linkSession
import app.remote.PairingState
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSpeechRecognizer

/** The Comet tab in the demo: send, answer the demo's card, report a message, dictate. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CometChatTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val session get() = (rule.activity.application as App).session()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun awaitText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(value), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun enterDemo() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        rule.waitUntil(10_000) { session.status.value == PairingState.Online }
    }

    private fun send(words: String) {
        rule.onAllNodes(hasSetTextAction())[0].performTextInput(words)
        rule.onNodeWithContentDescription(text(R.string.chat_send)).performClick()
    }

    @Test
    fun aSentTextGetsTheDemoReply() {
        enterDemo()
        awaitText("claude claude-haiku")
        send("Did the tests pass?")
        awaitText(text(R.string.demo_reply))
        rule.onNodeWithText("Did the tests pass?", useUnmergedTree = true).assertExists()
    }

    @Test
    fun theTypingIndicatorShowsWhileTheHostThinks() {
        enterDemo()
        // From here the chat goes to a host that holds its reply, so the session stays busy with it.
        FakeHost().use { host ->
            host.linkSession(session)
            host.held = "pixel.chat"
            send("Did the tests pass?")
            host.next("pixel.chat")
            host.event("pixel.state", JSONObject().put("state", "thinking"))
            awaitText(text(R.string.chat_thinking).replace('\u2026', '.'))
            host.event("pixel.state", JSONObject().put("state", "idle"))
        }
    }

    @Test
    fun stopAsksTheHostToStopABusyReply() {
        enterDemo()
        // From here the chat's requests go to a host that keeps them.
        FakeHost().use { host ->
            host.linkSession(session)
            // The host is busy with a reply (pixel.state, hello's busy): stop takes the place of send.
            session.busy.value = true
            rule.onNodeWithContentDescription(text(R.string.chat_stop)).performClick()
            assertEquals("pixel.cancel", host.next("pixel.cancel").getString("m"))
        }
    }

    /** Sends a chat, answers the demo's card with the button [button] and waits for the demo's [outcome] line. */
    private fun answerCard(button: Int, outcome: Int) {
        enterDemo()
        send("Run the tests")
        awaitText(text(R.string.demo_card_head))
        rule.onNodeWithText(text(button)).performClick()
        awaitText(text(outcome))
        rule.waitUntil(10_000) { session.cards.value.isEmpty() }
        rule.onNodeWithText(text(R.string.demo_card_head)).assertDoesNotExist()
    }

    @Test
    fun theDemoCardIsApprovedFromTheChat() = answerCard(R.string.demo_card_yes, R.string.demo_sent)

    @Test
    fun theDemoCardIsDeclinedFromTheChat() = answerCard(R.string.pair_cancel, R.string.demo_declined)

    @Test
    fun aReportIsSent() {
        enterDemo()
        rule.onAllNodes(androidx.compose.ui.test.hasContentDescription(text(R.string.report_action)))[0].performClick()
        rule.onNodeWithText(text(R.string.report_offensive), useUnmergedTree = true).performClick()
        rule.onNodeWithText(text(R.string.report_send), useUnmergedTree = true).performClick()
        awaitText(text(R.string.report_done))
    }

    /** Dictation started in the demo's chat, with a speech service on the phone. */
    private fun startDictation() {
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(rule.activity.packageManager).apply {
            addServiceIfNotPresent(recognizer)
            addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        }
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        enterDemo()
        rule.onNodeWithContentDescription(text(R.string.cd_dictate)).performClick()
        rule.waitForIdle()
        rule.onNodeWithText(text(R.string.data_agree)).performClick()
        rule.waitForIdle()
    }

    @Test
    fun dictationLandsInTheInput() {
        startDictation()
        val results = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello Comet")) }
        rule.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results) }
        rule.waitUntil(5_000) { rule.onAllNodes(hasSetTextAction() and hasText("hello Comet")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun aLanguageTheRecognizerLacksEndsDictationAfterOneRetry() {
        startDictation()
        rule.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnReadyForSpeech(Bundle()) }
        rule.onNodeWithContentDescription(text(R.string.cd_dictate_stop)).assertExists()
        // The first refusal rebuilds the recognizer; the rebuilt one's refusal ends dictation.
        repeat(2) {
            rule.runOnUiThread { shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(SpeechRecognizer.ERROR_LANGUAGE_NOT_SUPPORTED) }
        }
        rule.waitUntil(5_000) { rule.onAllNodes(hasContentDescription(text(R.string.cd_dictate))).fetchSemanticsNodes().isNotEmpty() }
    }
}
