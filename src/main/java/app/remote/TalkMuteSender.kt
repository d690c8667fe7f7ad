/*
 * Sends talk.mute with the fixed muted flag over the session's connection; a missing connection or
 * any failure is silently ignored.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

// Launched as a coroutine body (ToggleLambda passes a null completion as its third argument).
class TalkMuteSender(private val session: RemoteSession, private val muted: Boolean, @Suppress("UNUSED_PARAMETER") completion: v9.c_2? = null) :
  suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) = sendMute()

  suspend fun sendMute() {
    runCatching {
      val connection = session.connection ?: return@runCatching
      connection.send("talk.mute", JSONObject().put("on", muted))
    }
  }
}
