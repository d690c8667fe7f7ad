package app.ui3

import app.remote.StaffChatRepository

/** With 2, the agent chat's close button: no agent is selected any more. */
class ClearStateAction(private val repository: StaffChatRepository, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        repository.clearSelection()
        return q9.n_2.a
    }
}
