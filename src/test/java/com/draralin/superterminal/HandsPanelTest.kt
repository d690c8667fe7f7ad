package com.draralin.superterminal

import android.Manifest
import android.app.NotificationManager
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.bluetooth.AccessLevel
import app.bluetooth.CapabilityType
import app.bluetooth.HandGuard
import app.remote.RemoteSession
import org.json.JSONObject
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The hands panel in the More tab of the demo: a hand's mode decides what the PC's hands.do gets. */
@RunWith(RobolectricTestRunner::class)
class HandsPanelTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val session get() = (rule.activity.application as App).session()

    private fun awaitText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(value), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    private fun openMore() {
        rule.onNodeWithText(rule.activity.getString(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(rule.activity.getString(R.string.demo_pc))
        rule.onNodeWithText("More").performClick()
        awaitText(rule.activity.getString(R.string.hands_note))
    }

    /** Picks [mode] for the first hand of the panel, Sound mode. */
    private fun pick(mode: String) = rule.onAllNodes(hasText(mode) and hasClickAction())[0].performScrollTo().performClick()

    /** The host asks for quiet.clear; its outcome lands in the run log, as the hands.done reply says. */
    private fun handsDo(id: Int) = rule.runOnUiThread {
        RemoteSession.handleEvent(session, "hands.do", JSONObject().put("id", id).put("cap", "quiet").put("op", "clear"))
    }

    @Test
    fun aHandsNotificationOpensThePanel() {
        rule.onNodeWithText(rule.activity.getString(R.string.demo_try), useUnmergedTree = true).performClick()
        awaitText(rule.activity.getString(R.string.demo_pc))
        // What a hands notification's PendingIntent delivers to the running (single-top) activity.
        val intent = android.content.Intent(rule.activity, MainActivity::class.java).putExtra("open", "hands")
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", android.content.Intent::class.java)
                .apply { isAccessible = true }.invoke(rule.activity, intent)
        }
        awaitText(rule.activity.getString(R.string.hands_note))
    }

    @Test
    fun aHandSwitchedOffInThePanelRefusesThePcsCommand() {
        HandGuard.setLevel(rule.activity, CapabilityType.QUIET, AccessLevel.ON)
        openMore()
        handsDo(1)
        awaitText("Sound mode · clear")

        pick("Off")
        handsDo(2)
        awaitText("Sound mode · clear · hands_off")
    }

    @Test
    fun askFirstTakesTheDataConsentThenEachCommandWaitsForTheUsersAllow() {
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        openMore()
        pick("Ask")
        awaitText(rule.activity.getString(R.string.data_where))
        rule.onNodeWithText(rule.activity.getString(R.string.data_agree), useUnmergedTree = true).performClick()
        rule.waitUntil(10_000) { HandGuard.levelOf(rule.activity, CapabilityType.QUIET) == AccessLevel.ASK }

        handsDo(3)
        val notifications = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))
        rule.waitUntil(10_000) { notifications.allNotifications.any { it.actions?.size == 2 } }
        rule.runOnIdle { notifications.allNotifications.first { it.actions?.size == 2 }.actions[0].actionIntent.send() }
        awaitText("Sound mode · clear")
    }
}
