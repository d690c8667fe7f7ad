package app.session

import app.remote.StaffRow
import app.ui3.ChatRenderer

/** Restart of an agent chat's note row (9): ChatRenderer.noteRow again. */
class x0_2(private val row: StaffRow, private val open: fa.c_2, private val changed: Int, private val which: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.noteRow(row, open, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
