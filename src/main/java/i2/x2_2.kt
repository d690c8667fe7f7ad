package i2

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.remote.SharedFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * R8-merged coroutine bodies launched with six captured values, chosen by [which]:
 * 5 saves a fetched file to Downloads (PdfLoadAction: context, file, its message, the done text,
 * the done state and the error state).
 */
class x2_2(
    private val a: Any?, private val b: Any?, private val c: Any?, private val d: Any?, private val e: Any?, private val f: Any?,
    @Suppress("UNUSED_PARAMETER") completion: u9.c_2?, private val which: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            5 -> saveToDownloads(a as Context, b as File, c as SharedFile, d as String, e as b1_2, f as b1_2)
        }
    }

    /** Copies [file] into Downloads under the message's name and type; [done] then shows [doneText], a failure sets [error]. */
    private suspend fun saveToDownloads(context: Context, file: File, message: SharedFile, doneText: String, done: b1_2, error: b1_2) {
        error.value = null
        val saved = withContext(Dispatchers.IO) {
            runCatching {
                // Before Android 10 Downloads is a folder of the shared storage.
                if (Build.VERSION.SDK_INT < 29) {
                    @Suppress("DEPRECATION")
                    val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    return@runCatching file.copyTo(File(folder, message.name), true)
                }
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, message.name)
                    put(MediaStore.MediaColumns.MIME_TYPE, message.mimeType())
                }
                val uri = context.contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)!!
                context.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
            }.isSuccess
        }
        if (saved) done.value = doneText else error.value = "failed"
    }
}
