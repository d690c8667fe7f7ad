package app.hands

import android.content.Context
import app.remote.ApiClient
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The host's requests to use the phone (hands.do) and the user's answers to them. connection,
 * foreground and call are read at each use, so they follow the session's current link.
 *
 * Until the capability code (app/bluetooth/HandsBridge.kt) joins the build every capability
 * counts as switched off: perform answers each request with hands.done, code hands_off.
 */
class HandsState(
    val context: Context,
    val scope: CoroutineScope,
    private val connection: () -> ApiClient?,
    private val foreground: () -> Boolean,
    private val call: suspend (String, JSONObject?) -> JSONObject,
) {
    /** The requests waiting for the user, as shown in the app. */
    val items = kotlinx.coroutines.flow.MutableStateFlow<List<JSONObject>>(emptyList())

    /** Yes/no consent waiters by request id. */
    val queue = HashMap<Int, CompletableDeferred<Boolean>>()

    /** Menu answers (on, ask, no) by request id. */
    val pending = HashMap<Int, CompletableDeferred<*>>()

    suspend fun perform(payload: JSONObject) {
        val out = JSONObject().put("id", payload.optInt("id")).put("ok", false).put("code", "hands_off")
            .put("error", payload.optString("cap") + " is turned off on the phone")
        runCatching { call("hands.done", out) }
    }

    fun answer(id: Int, ok: Boolean) {
        queue[id]?.complete(ok)
        if (!ok) (pending[id] as CompletableDeferred<String>?)?.complete("no")
    }

    /** Every waiting request is answered no. */
    fun stop() {
        for (waiter in queue.values.toList()) waiter.complete(false)
        for (waiter in pending.values.toList()) (waiter as CompletableDeferred<String>).complete("no")
    }
}
