package g1

import app.remote.StaffAgent
import app.remote.StaffChatRepository
import app.remote.StaffRow
import app.ui3.ChatRenderer

/** Restart of an agent's message: ChatRenderer.agentMessage again. */
class j_2(
    private val repo: StaffChatRepository, private val agent: StaffAgent?, private val row: StaffRow, private val showHeader: Boolean,
    private val open: fa.c_2, private val report: fa.a_2, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.agentMessage(repo, agent, row, showHeader, open, report, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
