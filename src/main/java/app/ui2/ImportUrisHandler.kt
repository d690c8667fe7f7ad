package app.ui2

import android.content.Context
import android.net.Uri
import app.remote.RemoteSession
import kotlinx.coroutines.launch

/** The picked files' result: uploads them (PendingAttachmentUploader) onto the attachments, in [scope]. */
@Suppress("UNCHECKED_CAST")
class ImportUrisHandler(
    private val scope: qa.u_2, private val maxCount: Int, private val attachments: i2.a1_2, private val context: Context,
    private val uploading: i2.a1_2, private val link: RemoteSession, private val notice: i2.a1_2,
) : fa.c_2 {
    override fun i(p: Any?): Any? {
        val uris = p as List<Uri>
        scope.launch {
            PendingAttachmentUploader(uris, maxCount, attachments as androidx.compose.runtime.MutableState<List<app.remote.Attachment>>,
                context, uploading as androidx.compose.runtime.MutableState<String?>, link,
                notice as androidx.compose.runtime.MutableState<String?>).run()
        }
        return q9.n_2.a
    }
}
