package d2

import app.remote.StaffAction
import app.remote.StaffChatRepository

/** With 2, answers an agent's card with the chosen action, signed with [signature] taken at [at]. */
class l2_2(
    private val agentId: Any?, private val rowId: Any?, private val action: Any?, private val at: Long,
    private val signature: Any?, completion: Any?, private val which: Int,
) : suspend (StaffChatRepository) -> Unit {
    override suspend fun invoke(repo: StaffChatRepository) {
        repo.answer(agentId as String, rowId as String, (action as StaffAction).choice, at, signature as String?)
    }
}
