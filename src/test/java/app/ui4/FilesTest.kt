package app.ui4

import android.content.ContentUris
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import app.remote.FileUploader
import app.remote.SharedFile
import app.remote.SocketLink
import app.remote.TunnelException
import com.draralin.superterminal.MainActivity
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.RandomAccessFile
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Files: an upload over 25 MiB is refused, a text file's preview shows it, a fetched file is saved to Downloads. */
@RunWith(RobolectricTestRunner::class)
class FilesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun tempFile(text: String) = File.createTempFile("file", ".txt").apply { writeText(text); deleteOnExit() }

    @Test
    fun anUploadOver25MiBIsRefusedBeforeAnyRequest() {
        val file = File.createTempFile("big", ".bin").apply { deleteOnExit() }
        RandomAccessFile(file, "rw").use { it.setLength(26_214_401L) }
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val link = SocketLink(Socket(server.inetAddress, server.localPort), CoroutineScope(Dispatchers.IO), { _, _ -> }, {}, {})
            val refused = assertThrows(TunnelException::class.java) {
                runBlocking { FileUploader(rule.activity, Uri.fromFile(file), link, {}).upload() }
            }
            assertEquals("too_large", refused.code)
        }
    }

    @Test
    fun aTextFilesPreviewShowsItsText() {
        val file = tempFile("fun main() = println(42)")
        rule.runOnUiThread { rule.activity.setContent { AppScreens.textPreview(file, i2.t_2(currentComposer), 0) } }
        rule.waitUntil(5_000) { rule.onAllNodesWithText("fun main() = println(42)").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun saveWritesTheFileToDownloads() {
        val file = tempFile("report")
        val saved = ByteArrayOutputStream()
        val resolver = shadowOf(rule.activity.contentResolver)
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        val done = i2.u_2.x(null)
        val error = i2.u_2.x(null)
        val scope = object : pa.u_2, CoroutineScope by CoroutineScope(Dispatchers.Main) {}
        val message = SharedFile("r1", "report.txt", 6, "text", "text/plain", 0)
        rule.runOnUiThread { PdfLoadAction(file, scope, rule.activity, message, "Saved", done, error).b() }
        rule.waitUntil(5_000) { shadowOf(Looper.getMainLooper()).idle(); done.value != null || error.value != null }
        assertEquals("Saved", done.value)
        assertArrayEquals("report".toByteArray(), saved.toByteArray())
    }
}
