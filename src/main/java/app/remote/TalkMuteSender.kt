/*
 * Sends talk.mute with the fixed muted flag over the session's connection; a missing connection or
 * any failure is silently ignored.
 */
package app.remote

import org.json.JSONObject

class TalkMuteSender(private val session: RemoteSession, private val muted: Boolean) {
  suspend fun sendMute() {
    runCatching {
      val connection = session.connection ?: return@runCatching
      connection.send("talk.mute", JSONObject().put("on", muted))
    }
  }
}
