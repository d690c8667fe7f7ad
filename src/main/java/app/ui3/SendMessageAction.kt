package app.ui3

import app.remote.StaffChatRepository

/** With 1, loads the page of an agent's chat before the oldest row shown; [done] gets a failure's code or null. */
class SendMessageAction(
    private val repo: StaffChatRepository, private val done: fa.c_2, private val agentId: String, private val which: Int,
) : fa.a_2 {
    override fun a(): Any? {
        repo.observe({ it.loadChat(agentId, true) }) { done.i(it) }
        return q9.n_2.a
    }
}
