package app.ui3

import app.remote.RemoteSession
import app.remote.StaffAgent
import app.remote.StaffRow
import com.draralin.superterminal.MainActivity

/** Restart of an agent's card row (0 without a card, 1 with one): ChatRenderer.cardRow again. */
class ScreenContentRenderer(
    private val link: RemoteSession, private val activity: MainActivity?, private val agentId: String, private val agent: StaffAgent?,
    private val row: StaffRow, private val open: fa.c_2, private val changed: Int, private val which: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.cardRow(link, activity, agentId, agent, row, open, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
