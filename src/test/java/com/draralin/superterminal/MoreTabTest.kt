package com.draralin.superterminal

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The More tab in the demo: the host's name, the notification status, forgetting the PC. */
@RunWith(RobolectricTestRunner::class)
class MoreTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun awaitText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(value), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun notificationsOffThenForgettingThePcReturnsToPairing() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(text(R.string.demo_pc))
        rule.onNodeWithText("More").performClick()

        // Notifications are not granted here, so the panel offers to allow them.
        awaitText(text(R.string.more_notify_off))
        rule.onNodeWithText(text(R.string.more_notify_allow), useUnmergedTree = true).assertExists()

        rule.onNodeWithText(text(R.string.more_forget), useUnmergedTree = true).performClick()
        awaitText(text(R.string.pair_intro))
        rule.onNodeWithText(text(R.string.demo_pc)).assertDoesNotExist()
    }
}
