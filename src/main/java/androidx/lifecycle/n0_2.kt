package androidx.lifecycle

import app.remote.RemoteSession
import app.remote.SocketLink
import app.remote.startTalk
import kotlinx.coroutines.CoroutineScope

/**
 * R8-merged coroutine bodies launched with two captured values, chosen by [which]:
 * 21 starts a call from this phone (BrowserActions 1: the link and the session).
 */
class n0_2(private val a: Any?, private val b: Any?, @Suppress("UNUSED_PARAMETER") completion: v9.c_2?, private val which: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (which) {
            21 -> startTalk(b as RemoteSession, a as SocketLink)
        }
    }
}
