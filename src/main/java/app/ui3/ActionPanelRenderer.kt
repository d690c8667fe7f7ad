package app.ui3

import app.remote.RemoteSession
import app.remote.StaffAgent
import app.remote.StaffRow
import com.draralin.superterminal.MainActivity

/** Restart of one row of an agent's chat: ChatRenderer.chatRow again. */
class ActionPanelRenderer(
    private val link: RemoteSession, private val activity: MainActivity?, private val agentId: String, private val agent: StaffAgent?,
    private val row: StaffRow, private val showHeader: Boolean, private val open: fa.c_2, private val report: fa.a_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.chatRow(link, activity, agentId, agent, row, showHeader, open, report, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
