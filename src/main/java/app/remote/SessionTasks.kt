/*
 * The work that RemoteSession starts on its scope: each takes the link it was started for, so a
 * reply that comes in after a reconnect still goes to the link that asked.
 */
package app.remote

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import app.bridge.HostPort
import app.hands.HandsBridge
import app.notify.Notifier
import app.talk.Talk
import androidx.core.content.ContextCompat
import com.draralin.superterminal.call.CallService
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/** How long a backgrounded app keeps its link before it lets go. */
const val LINGER_MILLIS = 180_000L

/** While the session lives: when a network comes up and the app is in front, it reconnects. */
suspend fun watchConnection(session: RemoteSession) {
    val manager = session.context.getSystemService(ConnectivityManager::class.java) ?: return
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            session.scope.launch { if (session.foreground && session.connection == null) session.ensureConnecting() }
        }
    }
    runCatching { manager.registerDefaultNetworkCallback(callback) }.onFailure { return }
    try {
        awaitCancellation()
    } finally {
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}

/**
 * Sends a chat text (pixel.chat, up to 15 minutes for the reply) and appends the reply; a failure
 * appends its code. A reply that lands in the background also raises a notification.
 */
suspend fun deliverText(client: ApiClient, text: String, files: List<Attachment>, session: RemoteSession) {
    try {
        val params = JSONObject().put("text", text).put("files", JSONArray(files.map { it.id }))
        val reply = client.call("pixel.chat", params, 900_000L).optJSONObject("r") ?: JSONObject()
        session.appendLine(Line("p", reply.optString("text"), System.currentTimeMillis(), files = FileRefs.parse(reply.optJSONArray("files"))))
        if (!session.foreground) Notifier.showReply(session.context, reply.optString("text"))
    } catch (e: Exception) {
        session.appendLine(Line("e", (e as? TunnelException)?.let { session.errorCode(it) } ?: "error", System.currentTimeMillis()))
    } finally {
        session.busy.value = false
    }
}

/** Replaces the chat with the host's snapshot (pixel.info). */
suspend fun pullState(client: ApiClient, session: RemoteSession) {
    val snap = runCatching { client.call("pixel.info").optJSONObject("r") }.getOrNull()
    // A snapshot that arrives after its link was dropped or replaced is stale.
    if (session.connection === client) session.handleHistory(snap)
}

/** Brings the agents, the open agent chat and its watch up to date. */
suspend fun pullStaff(client: ApiClient, session: RemoteSession) {
    if (!client.closed) session.staff.refreshAll()
}

/** Tells the host whether the app is in front (dev.state). */
suspend fun reportPresence(client: ApiClient, session: RemoteSession) {
    runCatching { client.call("dev.state", JSONObject().put("fg", session.foreground)) }
}

suspend fun sendDriveStatus(client: ApiClient, drive: JSONObject) {
    runCatching { client.call("hands.situation", drive) }
}

/** In the background the link is kept for LINGER_MILLIS, and then dropped unless a call runs. */
suspend fun lingerInBackground(session: RemoteSession) {
    session.syncPresence()
    delay(LINGER_MILLIS)
    if (!session.foreground && session.talk == null) session.disconnect()
}

/**
 * Answers a card (pixel.answer): ok approves, text is the edited text, note the user's note or
 * the approval signature. onResult gets null on success, else the error code.
 */
suspend fun sendCardAnswer(
    card: Card,
    ok: Boolean,
    at: Long,
    note: String?,
    text: String,
    client: ApiClient,
    session: RemoteSession,
    onResult: (String?) -> Unit,
) {
    val params = JSONObject().put("request", card.request).put("ok", ok).put("at", at)
    if (text.isNotEmpty()) params.put("text", text)
    if (note != null) params.put("note", note)
    val result = try {
        client.call("pixel.answer", params)
        session.cards.value = session.cards.value.filter { it.request != card.request }
        null
    } catch (e: TunnelException) {
        e.code
    }
    onResult(result)
}

/** Acknowledges a browser frame so the host keeps sending. */
suspend fun acknowledgeFrame(client: ApiClient, seq: Int) {
    runCatching { client.call("browser.ack", JSONObject().put("seq", seq), 10_000L) }
}

/** With no call on this phone a talk.say is not spoken: the host is told it is done (talk.said). */
suspend fun relayTalkSay(session: RemoteSession, payload: JSONObject) {
    val client = session.connection ?: return
    runCatching { client.call("talk.said", JSONObject().put("id", payload.optInt("id"))) }
}

/** Rejoins the call that survived a reconnect (talk.start with resume). */
suspend fun rejoinTalk(session: RemoteSession, client: ApiClient) {
    runCatching {
        val reply = client.call("talk.start", JSONObject().put("resume", true)).optJSONObject("r") ?: JSONObject()
        session.talkState.value = session.talkState.value.copy(state = reply.optString("state", "live"), engine = reply.optString("engine"))
    }
}

/**
 * Starts a call from this phone (talk.start): the call's audio over the link, the call service and
 * talkState live; a refusal resets talkState and shows its code.
 */
suspend fun startTalk(session: RemoteSession, client: ApiClient) {
    try {
        val reply = client.call("talk.start").optJSONObject("r") ?: JSONObject()
        val call = Talk(session.context)
        session.talk = call
        call.start(client)
        runCatching { ContextCompat.startForegroundService(session.context, Intent(session.context, CallService::class.java)) }
        session.talkState.value = session.talkState.value.copy(state = reply.optString("state", "live"), engine = reply.optString("engine"))
    } catch (e: TunnelException) {
        session.talkState.value = CallInfo()
        session.showError(e.code)
    }
}

/** A push token is registered once for each phone id and token (push_sent_for). */
fun sendPushToken(client: ApiClient, session: RemoteSession, token: String?) {
    if (token == null) return
    if (session.prefs.raw.getString("push_sent_for", "") == session.prefs.deviceId + "|" + token) return
    session.scope.launch { PushRegistrar(client, token, session).register() }
}

/**
 * Looks for hosts on the LAN for 3 s (DNS-SD "_ebst._tcp"); a host that publishes its pin must
 * publish pcId. Blocks the calling thread.
 */
fun discoverHosts(pcId: String): List<HostPort> {
    val nsd = HandsBridge.appContext?.getSystemService(NsdManager::class.java) ?: return emptyList()
    val found = CopyOnWriteArrayList<HostPort>()
    val listener = object : NsdManager.DiscoveryListener {
        override fun onServiceFound(info: NsdServiceInfo) {
            nsd.resolveService(info, object : NsdManager.ResolveListener {
                override fun onServiceResolved(resolved: NsdServiceInfo) {
                    val pin = resolved.attributes["pin"]?.let { String(it) }
                    val address = resolved.host?.hostAddress
                    if (address != null && (pin == null || pin == pcId)) found.add(HostPort(address, resolved.port))
                }

                override fun onResolveFailed(info: NsdServiceInfo, errorCode: Int) {}
            })
        }

        override fun onServiceLost(info: NsdServiceInfo) {}
        override fun onDiscoveryStarted(type: String) {}
        override fun onDiscoveryStopped(type: String) {}
        override fun onStartDiscoveryFailed(type: String, errorCode: Int) {}
        override fun onStopDiscoveryFailed(type: String, errorCode: Int) {}
    }
    if (runCatching { nsd.discoverServices("_ebst._tcp", NsdManager.PROTOCOL_DNS_SD, listener) }.isFailure) return emptyList()
    Thread.sleep(3000)
    runCatching { nsd.stopServiceDiscovery(listener) }
    return found.distinct()
}
