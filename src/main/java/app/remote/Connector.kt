package app.remote

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import app.bridge.LinkKeyManager
import app.bridge.PinnedCertTrustManager
import java.net.InetSocketAddress
import java.net.Socket
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.atomic.AtomicInteger
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLException
import javax.net.ssl.SSLSocket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the TLS link to the host: the host must show the key pinned at pairing, and the phone
 * offers its link key (AndroidKeyStore "ebst-link-v1") as client certificate.
 */
object Connector {
    private const val LINK_KEY = "ebst-link-v1"

    /**
     * Dials every host at once; the first that connects wins and the others are closed. When all
     * fail, the last failure decides: a TLS failure is "wrong_key", anything else "unreachable".
     */
    suspend fun connect(
        hosts: List<String>,
        port: Int,
        pin: String,
        connectTimeout: Int = 2000,
        readTimeout: Int = 15000,
    ): Pair<SSLSocket, String> {
        val targets = hosts.filter { it.isNotEmpty() }.distinct()
        if (targets.isEmpty()) throw TunnelException("unreachable")
        val tls = SSLContext.getInstance("TLS")
        tls.init(linkKeyManager(false)?.let { arrayOf(it) }, arrayOf(PinnedCertTrustManager(pin)), null)
        val winner = CompletableDeferred<Pair<SSLSocket, String>>()
        val left = AtomicInteger(targets.size)
        var lastError: Exception? = null
        coroutineScope {
            for (host in targets) launch(Dispatchers.IO) {
                try {
                    val raw = Socket()
                    raw.connect(InetSocketAddress(host, port), connectTimeout)
                    raw.soTimeout = readTimeout
                    val socket = tls.socketFactory.createSocket(raw, host, port, true) as SSLSocket
                    socket.startHandshake()
                    socket.soTimeout = 0
                    if (!winner.complete(socket to host)) runCatching { socket.close() }
                } catch (e: Exception) {
                    lastError = e
                } finally {
                    if (left.decrementAndGet() == 0 && !winner.isCompleted) {
                        val e = lastError
                        val tlsFailure = e is SSLException || e?.cause is CertificateException
                        winner.completeExceptionally(
                            TunnelException(if (tlsFailure) "wrong_key" else "unreachable", e?.message ?: "unreachable"),
                        )
                    }
                }
            }
        }
        return winner.await()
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
