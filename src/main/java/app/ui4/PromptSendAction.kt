package app.ui4

import app.remote.Attachment
import app.remote.RemoteSession
import app.remote.SessionRow
import app.remote.TunnelException
import kotlinx.coroutines.launch

/**
 * Sends a prompt typed under a session's live screen (sessions.send) with its files: [sending]
 * holds while it goes, and a failure's code lands in [error].
 */
class PromptSendAction(
    private val scope: pa.u_2, private val sending: i2.b1_2, private val hub: RemoteSession, private val sess: SessionRow,
    private val error: i2.b1_2,
) : ea.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? {
        val text = p1 as String
        val files = p2 as List<Attachment>
        sending.value = true
        scope.launch {
            try {
                hub.sendToSession(sess.id, text, files)
                error.value = null
            } catch (e: TunnelException) {
                error.value = e.detail
            } finally {
                sending.value = false
            }
        }
        return p9.n_2.a
    }
}
