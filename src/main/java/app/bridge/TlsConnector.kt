package app.bridge

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Opens the TLS link to the host: the host must show the key pinned at pairing, and the phone
 * offers its link key (AndroidKeyStore "ebst-link-v1") as client certificate.
 */
object TlsConnector {
    private const val LINK_KEY = "ebst-link-v1"

    /**
     * Dials every host at once, each attempt a ConnectLoop; the first that connects wins and the
     * others close their sockets. When all fail, the last failure decides: a TLS failure is
     * "wrong_key", anything else "unreachable".
     */
    suspend fun connect(
        hosts: List<String>,
        port: Int,
        pin: String,
        connectTimeout: Int = 2000,
        readTimeout: Int = 15000,
    ): Pair<SSLSocket, String> {
        val targets = hosts.filter { it.isNotEmpty() }.distinct()
        if (targets.isEmpty()) throw PairingException("unreachable")
        val tls = SSLContext.getInstance("TLS")
        tls.init(linkKeyManager(false)?.let { arrayOf(it) }, arrayOf(PinnedCertTrustManager(pin)), null)
        val session = pa.m_2()
        val state = fa.u_2()
        val pending = AtomicInteger(targets.size)
        val attempts = CoroutineScope(Dispatchers.IO)
        for (host in targets) {
            val attempt = ConnectLoop(tls, host, port, connectTimeout, readTimeout, session, state, pending, null)
            @Suppress("UNCHECKED_CAST")
            attempts.launch(block = attempt as suspend CoroutineScope.() -> Unit)
        }
        val won = session.await() as p9.g_2
        return won.P as SSLSocket to won.Q as String
    }

    /** One attempt's socket: connect within connectTimeout, then the TLS handshake within readTimeout. */
    @JvmStatic
    fun openSocket(sslContext: SSLContext, host: String, port: Int, connectTimeout: Int, readTimeout: Int): Socket {
        val raw = Socket()
        try {
            raw.connect(InetSocketAddress(host, port), connectTimeout)
            raw.soTimeout = readTimeout
            val socket = sslContext.socketFactory.createSocket(raw, host, port, true) as SSLSocket
            socket.startHandshake()
            socket.soTimeout = 0
            return socket
        } catch (e: Exception) {
            runCatching { raw.close() }
            throw e
        }
    }

    /** The phone's link key and certificate; create makes them when missing (at pairing). */
    fun linkKeyManager(create: Boolean): LinkKeyManager? = runCatching {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (!store.containsAlias(LINK_KEY)) {
            if (!create) return null
            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore").apply {
                initialize(
                    KeyGenParameterSpec.Builder(LINK_KEY, KeyProperties.PURPOSE_SIGN)
                        .setDigests(KeyProperties.DIGEST_SHA256).build(),
                )
            }.generateKeyPair()
        }
        val chain = store.getCertificateChain(LINK_KEY).map { it as X509Certificate }.toTypedArray()
        LinkKeyManager(chain, store.getKey(LINK_KEY, null) as PrivateKey)
    }.getOrNull()
}
