package app.bluetooth

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/** The scope hand commands run in. */
typealias PhoneChannel = CoroutineScope

/** A value the hands code reads from the session when it needs it. */
fun interface ActionHandler {
    fun refresh(): Any?
}

/** Sends a request to the PC over the current link (hands.done). */
fun interface CommandSink {
    suspend fun send(method: String, params: JSONObject?): JSONObject
}
