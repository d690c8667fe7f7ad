package app.ui2

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import app.remote.FakeHost
import app.remote.linkSession
import com.draralin.superterminal.App
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Browser tab in the demo: the PC's browser sessions, one opened, a tap on its page, a zoom from its sheet and an edited address sent to the host. */
@RunWith(RobolectricTestRunner::class)
class BrowserTabTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun await(matcher: androidx.compose.ui.test.SemanticsMatcher) =
        rule.waitUntil(10_000) { rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aTapOnTheOpenedSessionIsSentAsBrowserInput() {
        rule.onNodeWithText(rule.activity.getString(R.string.demo_try), useUnmergedTree = true).performClick()
        await(hasText(rule.activity.getString(R.string.demo_pc)))
        rule.onNodeWithText(HomeTab.Browser.name).performClick()
        val landing = rule.activity.getString(R.string.demo_session_landing)
        await(hasText(landing))
        rule.onNodeWithText(landing, useUnmergedTree = true).performClick()
        await(hasTestTag("browser_frame"))

        // From here the session's requests go to a host that keeps them.
        FakeHost().use { host ->
            val session = (rule.activity.application as App).session()
            host.linkSession(session)

            rule.onNodeWithTag("browser_frame").performScrollTo().performTouchInput { click(center) }
            val input = host.next("browser.input").getJSONObject("p")
            assertEquals("demo-2", input.getString("id"))
            assertEquals("tap", input.getString("kind"))

            // The sheet opened from the tab: zoom in.
            rule.onNodeWithTag("browser_more").performSemanticsAction(SemanticsActions.OnClick)
            rule.onNodeWithContentDescription(rule.activity.getString(R.string.browser_zoom_in)).performClick()
            val zoom = host.next("browser.input").getJSONObject("p")
            assertEquals("zoom", zoom.getString("kind"))
            assertEquals(1, zoom.getInt("step"))

            // A tap on the address opens it for editing; an edited address that is sent goes to the host.
            rule.onNodeWithText("http://localhost:5173/", useUnmergedTree = true).performScrollTo().performClick()
            rule.onNode(hasSetTextAction() and hasText("http://localhost:5173/")).performTextReplacement("localhost:5173/docs")
            rule.onNode(hasSetTextAction() and hasText("localhost:5173/docs")).performImeAction()
            val go = host.next("browser.input").getJSONObject("p")
            assertEquals("navigate", go.getString("kind"))
            assertEquals("localhost:5173/docs", go.getString("url"))
        }
    }
}
