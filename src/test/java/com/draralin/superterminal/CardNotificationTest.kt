package com.draralin.superterminal

import android.content.Intent
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A card's notification action reaches MainActivity (SINGLE_TOP: onNewIntent) and answers the demo's card. */
@RunWith(RobolectricTestRunner::class)
class CardNotificationTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val session get() = (rule.activity.application as App).session()

    private fun answer(action: String): String {
        rule.runOnUiThread { session.startDemo() }
        rule.waitUntil(10_000) { session.status.value == app.remote.PairingState.Online }
        rule.runOnUiThread { session.sendText("Run the tests", emptyList()) }
        rule.waitUntil(10_000) { session.cards.value.isNotEmpty() }
        val request = session.cards.value.first().request
        // What the notification's PendingIntent delivers to the running (single-top) activity.
        val intent = Intent(rule.activity, MainActivity::class.java).putExtra("ebst.action", action).putExtra("ebst.request", request)
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(rule.activity, intent)
        }
        rule.waitUntil(10_000) { session.cards.value.none { it.request == request } }
        return request
    }

    @Test
    fun approveFromTheNotificationAnswersTheCard() {
        answer("approve")
        val sent = rule.activity.getString(R.string.demo_sent)
        rule.waitUntil(10_000) { session.lines.value.any { it.speaker == "n" && it.text == sent } }
        assertTrue(rule.activity.pendingAnswer.value == null)
    }

    @Test
    fun declineFromTheNotificationDeclinesIt() {
        answer("decline")
        val declined = rule.activity.getString(R.string.demo_declined)
        rule.waitUntil(10_000) { session.lines.value.any { it.speaker == "n" && it.text == declined } }
    }
}
