package app.ui4

import app.remote.RemoteSession
import app.remote.SharedFile

/** The sessions screens' shared parts: a media file's viewer, an error's text, the empty media card and a kind's icon. */
object SessionViews {
    /** An empty card's body (the chat's empty panel). */
    @JvmField
    val emptyContent: q2.e_2 = app.ui2.placeholderContent

    @JvmStatic
    fun iconForKind(kind: String): i3.f_2 = when (kind) {
        "image" -> Icons.image
        "video" -> Icons.video
        "audio" -> Icons.music
        else -> Icons.document
    }.value as i3.f_2

    @JvmStatic
    fun localizedMessage(code: String, composer: i2.t_2): String = app.ui2.errorText(code, composer)

    /** The file opened from a session's media: the chat's file dialog. */
    @JvmStatic
    fun showFileViewer(link: RemoteSession, file: SharedFile, onClose: ea.a_2, composer: i2.t_2, flags: Int) =
        app.ui2.fileDialog(link, file, { onClose.b() }, composer, flags)
}
