package com.draralin.superterminal

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.ui2.HomeTab
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new user's first screen: the pairing intro, into the demo's tabbed home and back. */
@RunWith(RobolectricTestRunner::class)
class DemoEntryTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    private fun awaitText(value: String) =
        rule.waitUntil(10_000) { rule.onAllNodes(hasText(value), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun demoFromThePairingIntroAndBack() {
        rule.onNodeWithText(text(R.string.pair_intro)).assertExists()
        rule.onNodeWithText(text(R.string.demo_try), useUnmergedTree = true).performClick()

        awaitText(text(R.string.demo_pc))
        HomeTab.entries.forEach { rule.onNodeWithText(it.name).assertExists() }

        rule.onNodeWithText(text(R.string.demo_leave), useUnmergedTree = true).performClick()
        awaitText(text(R.string.pair_intro))
        rule.onNodeWithText(text(R.string.demo_pc)).assertDoesNotExist()
    }
}
