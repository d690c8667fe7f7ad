package app.remote

import android.util.Base64
import org.json.JSONArray
import org.json.JSONObject

/** A scanned or pasted pairing code: the host's name, its addresses and port, its key pin and a one-time token. */
data class PairingCode(
    @JvmField val name: String,
    @JvmField val hosts: List<String>,
    @JvmField val port: Int,
    @JvmField val pin: String,
    @JvmField val token: String,
)

/**
 * Pairs over a pinned link: "pair" sends the token, the phone's name and its link certificate,
 * and the host answers with the code its user is shown (WaitingState); "pair.wait" returns once
 * that user has confirmed, with the id the host gives this phone. The pairing is then stored and
 * the session connects; any failure ends in FailedState with its code.
 */
suspend fun pairDevice(session: RemoteSession, code: PairingCode, name: String) {
    try {
        val cert = Connector.linkKeyManager(true)?.certificates?.firstOrNull()
            ?: throw TunnelException("failed", "no link key")
        val (socket, host) = Connector.connect(code.hosts, code.port, code.pin)
        val link = ApiClient(socket, session.scope, { _, _ -> }, {}, {})
        link.start()
        val phoneId = try {
            val ask = JSONObject().put("token", code.token).put("name", name)
                .put("cert", Base64.encodeToString(cert.encoded, Base64.NO_WRAP))
            val first = link.call("pair", ask).optJSONObject("r") ?: JSONObject()
            session.pairState.value = WaitingState(first.optString("sas"), first.optJSONObject("pc")?.optString("name") ?: code.name)
            val done = link.call("pair.wait", JSONObject().put("token", code.token), 180_000L).optJSONObject("r") ?: JSONObject()
            done.optString("phone").ifEmpty { throw TunnelException("failed") }
        } finally {
            link.close(null)
        }
        session.prefs.raw.edit().putString("pc_pin", code.pin).putString("phone_id", phoneId)
            .putString("pc_name", code.name).putString("phone_name", name).putInt("port", code.port)
            .putString("hosts", JSONArray(listOf(host) + code.hosts.filter { it != host }).toString())
            .putString("last_host", host).apply()
        session.pcName.value = code.name
        session.pairState.value = PairState.Paired
        session.connectionState.value = ConnectionState.Offline
        session.ensureConnecting()
    } catch (e: TunnelException) {
        session.pairState.value = FailedState(e.code)
    }
}
