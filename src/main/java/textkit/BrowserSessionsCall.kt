package textkit

import app.remote.BrowserSession
import app.remote.RemoteSession

/** With 4, the PC's browser sessions (RemoteSession.browserList) for SessionTaskCoroutine's case 14. */
class BrowserSessionsCall(private val session: RemoteSession, completion: Any?, private val which: Int) : suspend () -> List<BrowserSession> {
    override suspend fun invoke(): List<BrowserSession> = session.browserList()
}
