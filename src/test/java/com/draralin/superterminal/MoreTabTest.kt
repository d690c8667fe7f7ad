package com.draralin.superterminal

import android.app.LocaleManager
import android.content.Intent
import app.bluetooth.HandLog
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The More tab in the demo: the notification status, forgetting the PC, the app's language, the hands run log, the car and about. */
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

        rule.onNodeWithText(text(R.string.more_forget), useUnmergedTree = true).performScrollTo().performClick()
        awaitText(text(R.string.pair_intro))
        rule.onNodeWithText(text(R.string.demo_pc)).assertDoesNotExist()
    }

    @Test
    fun pickingALanguageSetsTheAppLocale() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(text(R.string.demo_pc))
        rule.onNodeWithText("More").performClick()
        awaitText("English")

        rule.onNodeWithText("English", useUnmergedTree = true).performScrollTo().performClick()
        awaitText("Deutsch")
        rule.onNodeWithText("Deutsch", useUnmergedTree = true).performScrollTo().performClick()

        rule.waitUntil(10_000) {
            rule.activity.getSystemService(LocaleManager::class.java).applicationLocales.toLanguageTags() == "de"
        }
        awaitText("Deutsch")
        rule.onNodeWithText("English", useUnmergedTree = true).assertDoesNotExist()
    }

    @Test
    fun aHandsRunShowsInTheRunLog() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(text(R.string.demo_pc))
        rule.onNodeWithText("More").performClick()

        val hands = (rule.activity.application as App).session().hands
        rule.runOnIdle { hands.appendLog(HandLog(System.currentTimeMillis(), "pixel", "call", "dial", false, "denied")) }
        awaitText(text(R.string.cap_call) + " · dial · denied")
    }

    @Test
    fun theCarPanelAndAnAboutLinkShow() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(text(R.string.demo_pc))
        rule.onNodeWithText("More").performClick()

        awaitText(text(R.string.car_pick))
        rule.onNodeWithText(text(R.string.about_help), useUnmergedTree = true).performScrollTo().performClick()
        val page = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://help.example/phone/docs/", page.dataString)
    }
}
