package app.remote

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/** An upload's result: the host's transfer id, the file's name and size. */
typealias UploadResult = Attachment

/** The display name and size (0 when unknown) that the content provider gives for a URI. */
object FileInfos {
    fun query(context: Context, uri: Uri): Pair<String, Long> {
        var name = uri.lastPathSegment ?: "file"
        var size = 0L
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) name = cursor.getString(0)
                if (!cursor.isNull(1)) size = cursor.getLong(1)
            }
        }
        return name to size
    }
}
