package c6

import app.remote.Line
import app.remote.RemoteSession

/** Composes the report dialog (app.ui2.ChatScreensKt.renderReportDialog, 10) again with its arguments. */
class d_2(
    private val link: RemoteSession, private val line: Line, private val onDone: fa.a_2, private val changed: Int,
    private val which: Int,
) : fa.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        app.ui2.ChatScreensKt.renderReportDialog(link, line, onDone, p1 as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
