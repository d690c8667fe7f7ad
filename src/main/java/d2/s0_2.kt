package d2

import app.remote.SessionRow
import app.ui4.SessionScreensKt

/** With 12, composes a session's row again (SessionScreensKt.showProjectCard). */
class s0_2(private val row: SessionRow, private val onClick: ea.a_2, private val changed: Int, private val which: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        SessionScreensKt.showProjectCard(row, onClick, composer as i2.t_2, i2.u_2.G(changed or 1))
        return p9.n_2.a
    }
}
