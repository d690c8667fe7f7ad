package app.ui2

import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasSetTextAction
import android.os.Looper
import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import com.draralin.superterminal.App
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Agents tab in the demo: the demo agent listed, its chat opened, a message sent and its approval card answered. */
@RunWith(RobolectricTestRunner::class)
class AgentsTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    // The staff repository's work resumes on the main looper, which runs here only when idled.
    private fun await(matcher: SemanticsMatcher) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()
    }

    private fun text(id: Int) = rule.activity.getString(id)

    /** The demo's Agents tab, then Vuk's chat with its question. */
    private fun openTheDemoAgentsChat() {
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        await(hasText(text(R.string.demo_pc)))
        rule.onNodeWithText(HomeTab.Agents.name).performClick()
        await(hasText("Vuk"))
        rule.onNodeWithText("Vuk").performClick()
        await(hasText(text(R.string.demo_agent_question), substring = true))
    }

    @Test
    fun theDemoAgentsChatTakesAMessageAndAnAnswer() {
        openTheDemoAgentsChat()

        rule.onNode(hasSetTextAction()).performTextInput("Please update them")
        rule.onNodeWithContentDescription(text(R.string.chat_send)).performClick()
        await(hasText("Please update them", substring = true))
        await(hasText(text(R.string.demo_agent_reply), substring = true))

        rule.onNode(hasScrollToKeyAction()).performScrollToKey("demo-3")
        rule.onNodeWithText(text(R.string.push_approve), useUnmergedTree = true).performScrollTo().performClick()
        await(hasText(text(R.string.demo_agent_approved), substring = true))
    }

    @Test
    fun anAgentsMessageIsReportedToTheHost() {
        openTheDemoAgentsChat()
        rule.onNode(hasScrollToKeyAction()).performScrollToKey("demo-2")
        rule.onAllNodes(hasContentDescription(text(R.string.report_action)), useUnmergedTree = true)[0].performClick()
        await(hasText(text(R.string.report_title)))
        rule.onNodeWithText(text(R.string.report_harmful)).performClick()
        rule.onNode(hasSetTextAction().and(hasText(text(R.string.report_hint)))).performTextInput("  wrong numbers  ")
        rule.onNodeWithText(text(R.string.report_send)).performClick()
        // report_done shows only once the host has answered staff.report.
        await(hasText(text(R.string.report_done)))
    }

    @Test
    fun declineFromAnAgentsNotificationOpensItsChatAndAnswersTheCard() {
        val staff = (rule.activity.application as App).session().staff
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()
        await(hasText(text(R.string.demo_pc)))
        // What the agent notification's decline action delivers to the running (single-top) activity.
        val intent = Intent(rule.activity, MainActivity::class.java).putExtra("ebst.action", "decline")
            .putExtra("ebst.staff.agent", "demovuk01").putExtra("ebst.staff.row", "demo-3")
        rule.runOnUiThread {
            MainActivity::class.java.getDeclaredMethod("onNewIntent", Intent::class.java).apply { isAccessible = true }.invoke(rule.activity, intent)
        }
        // The agent's chat (the Comet tab has an attach button too).
        await(hasText(text(R.string.demo_agent_question), substring = true))
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); staff.rows.value.any { it.id == "demo-3" && it.card?.state == "declined" } }
    }
}
