package d2

import app.remote.StaffRow
import app.ui3.ChatRenderer

/** Restart of the user's message in an agent's chat (3): ChatRenderer.userMessage again. */
class g_2(private val row: StaffRow, private val showHeader: Boolean, private val open: fa.c_2, private val changed: Int, private val which: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.userMessage(row, showHeader, open, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
