package app.remote

import android.content.Context
import app.hands.HandsBridge
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.X509TrustManager
import org.json.JSONArray

/**
 * Points session's link straight at this host (its key trusted as shown): the session's requests go to the host from
 * here, and the host's events to the session's handler, which its last connect gave HandsBridge.
 */
fun FakeHost.linkSession(session: RemoteSession) {
    val trustAll = object : X509TrustManager {
        override fun checkClientTrusted(chain: Array<X509Certificate>, type: String) {}
        override fun checkServerTrusted(chain: Array<X509Certificate>, type: String) {}
        override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
    }
    val tls = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustAll), null) }
    session.connection = SocketLink(tls.socketFactory.createSocket(host, port), session.scope, HandsBridge.onEvent, {}, {}).also { it.start() }
}

/** Stores a finished pairing with this host (at port) in context's link settings, so the session connects to it. */
fun FakeHost.storePairing(context: Context, port: Int = this.port) =
    context.getSharedPreferences("link", 0).edit().putString("pc_pin", pin).putString("phone_id", "phone-1")
        .putString("hosts", JSONArray().put(host).toString()).putInt("port", port).commit()
