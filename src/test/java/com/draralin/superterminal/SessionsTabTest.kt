package com.draralin.superterminal

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.remote.PairingState
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The Sessions tab in the demo: the PC's sessions, one's live screen, a prompt and a key; the inbox and the usage windows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class SessionsTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val session get() = (rule.activity.application as App).session()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun awaitText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(value, substring = true), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openSessions() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        rule.waitUntil(10_000) { session.status.value == PairingState.Online }
        rule.onNodeWithText("Sessions").performClick()
        awaitText("Release QA")
    }

    @Test
    fun aSessionOpensAndTakesAPromptAndAKey() {
        openSessions()
        rule.onNodeWithText(text(R.string.demo_session_api), useUnmergedTree = true).assertExists()
        rule.onNodeWithText("Release QA", useUnmergedTree = true).performClick()
        awaitText(text(R.string.session_ask_pixel))

        rule.onAllNodes(hasSetTextAction())[0].performTextInput("run the tests")
        rule.onNodeWithContentDescription(text(R.string.chat_send)).performClick()
        awaitText("> run the tests")
        awaitText(text(R.string.demo_screen_reply))

        rule.onNodeWithText("Esc", useUnmergedTree = true).performClick()
        rule.onNodeWithText(text(R.string.session_media), useUnmergedTree = true).assertExists()
    }

    @Test
    fun theInboxIsTakenAndTheUsageWindowsShow() {
        openSessions()
        awaitText("64%")
        rule.onNodeWithText(text(R.string.usage_title), substring = true, ignoreCase = true, useUnmergedTree = true).assertExists()

        // The demo's brief has two unseen items: the badge takes them, and they are seen.
        rule.onNodeWithText("2", useUnmergedTree = true).performClick()
        awaitText("Release QA \u00b7 done")
        rule.onNodeWithText(text(R.string.demo_session_landing) + " \u00b7 attention", useUnmergedTree = true).assertExists()
        rule.waitUntil(10_000) { session.unseenCount.value == 0 }
        rule.onNodeWithText("2", useUnmergedTree = true).assertDoesNotExist()
    }
}
