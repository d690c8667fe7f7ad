package app.ui4

import app.remote.RemoteSession
import app.remote.SessionRow
import app.remote.TunnelException

/**
 * Presses [key] in a session (sessions.key): a failure's code lands in [error], a success clears
 * it. The older version's merged coroutine m0_2 10; the newer m0_2 holds another body under 10.
 */
class KeySendTask(
    private val hub: RemoteSession, private val row: SessionRow, private val key: String, private val error: i2.b1_2,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        try {
            hub.sendKey(row.id, key)
            error.value = null
        } catch (e: TunnelException) {
            error.value = e.detail
        }
    }
}
