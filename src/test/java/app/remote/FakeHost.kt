package app.remote

import android.os.Looper
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * A paired PC on a loopback port: TLS with a key of its own (made by the JDK's keytool), the
 * framed JSON protocol; it answers every request with an empty result, keeps the requests, and
 * sends events when told. pin is its key pin as the phone stores it.
 */
class FakeHost : Closeable {
    private val password = "fake-host".toCharArray()
    private val server = run {
        val file = File.createTempFile("host", ".p12").apply { delete() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(keytool, "-genkeypair", "-keyalg", "EC", "-alias", "host", "-dname", "CN=host", "-storetype", "PKCS12",
            "-keystore", file.path, "-storepass", String(password)).inheritIO().start().waitFor()
        val store = KeyStore.getInstance("PKCS12").apply { file.inputStream().use { load(it, password) } }
        file.delete()
        pinOf = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(store.getCertificate("host").publicKey.encoded))
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        SSLContext.getInstance("TLS").apply { init(keys.keyManagers, null, null) }
            .serverSocketFactory.createServerSocket(0, 4, InetAddress.getLoopbackAddress())
    }
    private lateinit var pinOf: String
    private val requests = LinkedBlockingQueue<JSONObject>()
    @Volatile private var out: DataOutputStream? = null

    val pin get() = pinOf
    val host: String = InetAddress.getLoopbackAddress().hostAddress!!
    val port get() = server.localPort

    init {
        thread(isDaemon = true) {
            runCatching {
                val socket = server.accept()
                val input = DataInputStream(socket.getInputStream())
                out = DataOutputStream(socket.getOutputStream())
                while (true) {
                    val msg = JSONObject(String(ByteArray(input.readInt()).also { input.readFully(it) }))
                    if (!msg.has("m")) continue
                    requests.put(msg)
                    send(JSONObject().put("id", msg.getInt("id")).put("ok", true).put("r", JSONObject()))
                }
            }
        }
    }

    @Synchronized private fun send(frame: JSONObject) {
        val bytes = frame.toString().toByteArray()
        out!!.run { writeInt(bytes.size); write(bytes); flush() }
    }

    fun event(name: String, payload: JSONObject) = send(JSONObject().put("ev", name).put("p", payload))

    /** The next request for method (10 s at most), running the main looper meanwhile. */
    fun next(method: String): JSONObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            val msg = requests.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (msg.getString("m") == method) return msg
        }
        fail("no $method request")
        throw IllegalStateException()
    }

    override fun close() = server.close()
}
