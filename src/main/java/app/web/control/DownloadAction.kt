package app.web.control

import app.remote.SharedFile

/** A download in the browser sheet (6): closes the sheet ([sheet]) and opens the file ([open] holds the file shown). */
class DownloadAction(private val file: SharedFile, private val open: i2.b1_2, private val sheet: i2.b1_2, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        sheet.value = false
        open.value = file
        return Unit
    }
}
