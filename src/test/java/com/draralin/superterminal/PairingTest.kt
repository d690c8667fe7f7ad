package com.draralin.superterminal

import android.os.Build
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.remote.FakeHost
import app.ui2.HomeTab
import keystore.DeviceKeyStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pairing from the pairing screen with a PC host on a loopback port, through to its home and the More tab's PC card. */
@RunWith(RobolectricTestRunner::class)
class PairingTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)

    @Test
    fun aPastedCodePairsAndOpensTheHomeWithTheHostsName() {
        DeviceKeyStore.install()
        FakeHost("Bars Desk", anyPhone = false).use { host ->
            rule.onNodeWithText(text(R.string.pair_paste), useUnmergedTree = true).performClick()
            rule.onAllNodes(hasSetTextAction())[0].performTextInput(host.code.toString())
            rule.onNodeWithText(text(R.string.pair_use), useUnmergedTree = true).performClick()

            host.next("pair")
            host.next("pair.wait")
            // The host serves hello only on a link that shows the certificate the phone paired with.
            host.next("hello")
            rule.waitUntil(10_000) { rule.onAllNodes(hasText("Bars Desk"), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            HomeTab.entries.forEach { rule.onNodeWithText(it.name).assertExists() }

            // The More tab's PC card: the address the link came up on and the name pairing sent for this phone.
            rule.onNodeWithText("More").performClick()
            rule.onNodeWithText(rule.activity.getString(R.string.more_address, "${host.host}:${host.port}"), useUnmergedTree = true).assertExists()
            rule.onNodeWithText(rule.activity.getString(R.string.more_phone, "${Build.MANUFACTURER} ${Build.MODEL}"), useUnmergedTree = true).assertExists()
        }
    }
}
