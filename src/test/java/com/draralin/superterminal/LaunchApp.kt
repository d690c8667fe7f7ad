package com.draralin.superterminal

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/**
 * Not a test (surefire's default includes skip the name): starts MainActivity under Robolectric.
 *   mvn -q test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false [-Dlaunch.steps='Text;type=words;Text']
 * Each step clicks the node showing that text (or with that test tag or description); `type=words` types into the
 * first text field. Prints the Compose semantics tree after the steps; with
 * -Drobolectric.graphicsMode=NATIVE (x86 only) also writes target/screenshots/launch.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class LaunchApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun tree() = rule.onRoot(useUnmergedTree = true).printToString()

    /** Lets the app work (its link to a host runs on other threads) until the tree stays the same for a second, 15 s at most. */
    private fun settle() {
        var last = tree()
        var stableSince = System.currentTimeMillis()
        val end = stableSince + 15_000
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 1_000) {
            Thread.sleep(100)
            rule.waitForIdle()
            val now = tree()
            if (now != last) { last = now; stableSince = System.currentTimeMillis() }
        }
    }

    @Test
    fun launch() {
        keystore.DeviceKeyStore.install()
        System.getProperty("launch.steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            rule.waitForIdle()
            if (step.startsWith("type=")) {
                rule.onAllNodes(hasSetTextAction())[0].performTextInput(step.removePrefix("type="))
            } else {
                rule.onAllNodes(hasText(step, substring = true) or hasTestTag(step) or hasContentDescription(step), useUnmergedTree = true)[0].performClick()
            }
            settle()
        }
        settle()
        println(rule.onRoot(useUnmergedTree = true).printToString())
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
