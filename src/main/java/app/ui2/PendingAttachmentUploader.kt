/*
 * Runs one upload batch inside a suspend call: the slot count is fixed up front, then each URI is
 * named, uploaded, and its result or error is written to the shared Compose states in turn. Only
 * the upload itself moves to the IO dispatcher; every state write happens in the caller's context.
 */
package app.ui2

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.remote.ApiException
import app.remote.Attachment
import app.remote.FileInfos
import app.remote.FileUploader
import app.remote.RemoteSession
import app.textaction.ActionDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Uploads picked URIs one at a time onto the attachment list, off the main
// thread, showing each file's name while it uploads. Only as many URIs as
// still fit under `maxCount` (after the existing attachments) are uploaded;
// a non-positive remaining slot count uploads nothing.
internal class PendingAttachmentUploader(
    private val uris: List<Uri>,
    private val maxCount: Int,
    private val attachments: MutableState<List<Attachment>>,
    private val context: Context,
    private val nameState: MutableState<String?>,
    private val uploader: RemoteSession,
    private val errorState: MutableState<String?>
) {
    suspend fun run() {
        // Computed once before the loop, so appends made during the loop do not shrink it:
        // maxCount 5 with 3 attachments and 4 URIs uploads 2, while maxCount 2 with 3 attachments
        // gives -1, coerced to 0.
        val slots = (maxCount - attachments.value.size).coerceAtLeast(0)
        for (uri in uris.take(slots)) {
            // A failing name lookup falls back to the label "file" instead of aborting the batch.
            nameState.value = runCatching { FileInfos.query(context, uri).first }.getOrDefault("file")
            runCatching {
                // A missing connection is thrown as an ApiException so it takes the same error
                // path as a failed upload.
                val link = uploader.connection ?: throw ApiException("offline")
                withContext(Dispatchers.IO) {
                    @Suppress("UNCHECKED_CAST")
                    FileUploader(uploader.context, uri, link, ActionDispatcher(18) as (Float) -> Unit).upload()
                }
            }.onSuccess {
                // Assigning a new list gives the state a new value; a success clears an earlier
                // file's error, and a later failure sets it again.
                attachments.value = attachments.value + it
                errorState.value = null
            }.onFailure { errorState.value = (it as? ApiException)?.detail ?: "failed" }
        }
        // Cleared even when no URI was uploaded.
        nameState.value = null
    }
}
