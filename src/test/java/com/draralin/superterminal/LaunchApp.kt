package com.draralin.superterminal

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import androidx.test.platform.app.InstrumentationRegistry
import org.json.JSONArray
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket

/**
 * Not a test (surefire's default includes skip the name): starts MainActivity under Robolectric.
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.steps='Text;type=words;Text']
 * Each step clicks the node whose text, test tag or description is that step, else the first whose text contains it
 * (scrolled into view first); `type=words` types into the first text field, `intent=ACTION` delivers that intent. -Dlaunch.grant=RECORD_AUDIO,CAMERA grants those permissions first.
 * With -Dlaunch.pc=gone the app starts paired to a PC on this machine that does not answer.
 * Prints the Compose semantics tree of every root (dialogs are roots of their own) after the steps; with
 * -Drobolectric.graphicsMode=NATIVE (x86 only) also writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class LaunchApp {
    @get:Rule(order = 0)
    val pairing = object : ExternalResource() {
        override fun before() {
            if (System.getProperty("launch.pc") != "gone") return
            val port = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
            RuntimeEnvironment.getApplication().getSharedPreferences("link", 0).edit().putString("pc_pin", "gone")
                .putString("phone_id", "phone-1").putString("pc_name", "PC")
                .putString("hosts", JSONArray().put(InetAddress.getLoopbackAddress().hostAddress).toString()).putInt("port", port).commit()
        }
    }

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    private fun tree() = rule.onAllNodes(isRoot(), useUnmergedTree = true).printToString(Int.MAX_VALUE)

    /** Lets the app work (its link to a host runs on other threads) until the tree stays the same for 2 s (the demo host pauses up to 1.6 s between events), 15 s at most. */
    private fun settle() {
        var last = tree()
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 15_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 2_000) {
            Thread.sleep(100)
            rule.waitForIdle()
            val now = tree()
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
        }
    }

    @Test
    fun launch() {
        keystore.DeviceKeyStore.install()
        // The microphone gives 20 ms of silence per read, as a real one blocks for it.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int = size.also { Thread.sleep(20) }
        })
        System.getProperty("launch.grant", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEach { shadowOf(rule.activity.application).grantPermissions("android.permission.$it") }
        System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            rule.waitForIdle()
            if (step.startsWith("type=")) {
                rule.onAllNodes(hasSetTextAction())[0].performTextInput(step.removePrefix("type="))
            } else if (step.startsWith("intent=")) {
                // As Android hands a launch to the running single-top activity.
                rule.runOnUiThread { InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(rule.activity, Intent(step.removePrefix("intent="))) }
            } else {
                val exact = rule.onAllNodes(hasText(step) or hasTestTag(step) or hasContentDescription(step), useUnmergedTree = true)
                val node = (if (exact.fetchSemanticsNodes().isNotEmpty()) exact else rule.onAllNodes(hasText(step, substring = true), useUnmergedTree = true))[0]
                // A node below the fold is scrolled into view first, as a user would.
                if (hasAnyAncestor(hasScrollAction()).matches(node.fetchSemanticsNode())) node.performScrollTo()
                node.performClick()
            }
            settle()
        }
        settle()
        println(tree())
        if (System.getProperty("robolectric.graphicsMode") == "NATIVE") {
            val root = rule.activity.window.decorView
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            rule.runOnUiThread { root.draw(Canvas(bmp)) }
            val f = File("target/screenshots/launch.png").also { it.parentFile.mkdirs() }
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: ${f.absolutePath}")
        }
    }
}
