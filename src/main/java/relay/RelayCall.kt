package relay

import app.remote.StaffChatRepository

/** The block SessionTaskCoroutine's case 12 runs on the agents' repository (its runOrError reports the outcome). */
class RelayCall(private val block: Any?, private val repo: StaffChatRepository, completion: Any?) : suspend () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() {
        (block as suspend (StaffChatRepository) -> Any?)(repo)
    }
}
