/*
 * Reads the public key on the IO dispatcher, registers it with the token, then stores device id
 * and token in prefs and sets pushSent.
 */
package app.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/** Registrerar push-token och nyckel hos servern och sparar att det är gjort. */
class PushRegistrar(private val api: ApiClient, private val token: String, private val session: RemoteSession) {
  suspend fun register() {
    runCatching {
      val key = withContext(Dispatchers.IO) {
        PushKeys.publicKey()
      }
      api.send("push.register", JSONObject().put("token", token).put("key", key))
      // Runs only after push.register returns; any exception skips the save and leaves pushSent
      // unchanged.
      session.prefs.raw.edit().putString(
        "push_sent_for",
        session.prefs.deviceId + "|" + token,
      ).apply()
      session.pushSent.value = true
    }
  }
}
