package app.remote

import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.math.BigInteger
import java.net.InetAddress
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.cert.X509Certificate
import java.util.Base64
import java.util.ServiceLoader
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLServerSocket
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import javax.security.auth.x500.X500Principal
import kotlin.concurrent.thread
import keystore.DeviceKeyStore
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for the PC host the phone pairs with: TLS on a loopback port with a key of its own,
 * the framed JSON protocol (4-byte length, UTF-8 JSON; request {id, m, p}, reply {id, ok, r} or
 * {id, ok: false, code}, event {ev, p}, {ping} answered with {pong}). "pair" takes the one-time
 * token, keeps the phone's certificate and answers the short code and its name; "pair.wait" answers
 * the phone's id (its user confirms at once). Other requests are served only on links that show
 * the paired phone's certificate: hello from its own state, a [held] method not at all, the rest
 * with an empty result. It logs each request and each binary frame (negative length; type, stream,
 * byte count) and sends events when told. A host made with [anyPhone] (the tests that store a
 * pairing themselves) counts any phone as paired; main() starts one for a user and prints the code.
 */
class FakeHost(val name: String = "Fake Host", private val anyPhone: Boolean = true) : Closeable {
    /** What a test runs while next() waits (its main looper), named in its META-INF/services. */
    fun interface Waiting { fun idle() }

    private val key = KeyPairGenerator.getInstance("EC").apply { initialize(256) }.generateKeyPair()
    private val token = UUID.randomUUID().toString()
    private val server = SSLContext.getInstance("TLS").apply {
        val password = token.toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null)
            setKeyEntry("host", key.private, password, arrayOf(DeviceKeyStore.selfSigned(key, X500Principal("CN=$name"))))
        }
        val keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, password) }
        // Any phone may shake hands; which link is served is decided by the certificate it showed.
        val anyClient = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, type: String) {}
            override fun checkServerTrusted(chain: Array<X509Certificate>, type: String) = throw UnsupportedOperationException()
            override fun getAcceptedIssuers() = arrayOf<X509Certificate>()
        }
        init(keys.keyManagers, arrayOf(anyClient), null)
    }.serverSocketFactory.createServerSocket(0, 4, InetAddress.getLoopbackAddress()).apply { (this as SSLServerSocket).wantClientAuth = true }
    private val waiting = ServiceLoader.load(Waiting::class.java, Waiting::class.java.classLoader).firstOrNull()
    private val requests = LinkedBlockingQueue<JSONObject>()
    /** Binary frames for nextFrame: at most 500 wait (a call's audio comes 50 a second), later ones are dropped. */
    private val frames = LinkedBlockingQueue<ByteArray>(500)
    @Volatile private var out: DataOutputStream? = null
    /** Requests for this method get no reply, as a host still at work on them. */
    @Volatile var held: String? = null
    /** The paired phone's certificate and id. */
    @Volatile private var phone: ByteArray? = null
    @Volatile private var phoneId = ""

    val pin: String = Base64.getUrlEncoder().withoutPadding().encodeToString(sha256(key.public.encoded))
    val host: String = InetAddress.getLoopbackAddress().hostAddress!!
    val port get() = server.localPort
    /** The pairing code a user pastes or scans. */
    val code get() = JSONObject().put("name", name).put("hosts", JSONArray().put(host)).put("port", port).put("pin", pin).put("token", token)

    init {
        thread(isDaemon = true) {
            while (true) {
                val socket = runCatching { server.accept() as SSLSocket }.getOrNull() ?: break
                thread(isDaemon = true) { runCatching { serve(socket) }; socket.close() }
            }
        }
    }

    private fun sha256(bytes: ByteArray) = MessageDigest.getInstance("SHA-256").digest(bytes)

    private fun serve(socket: SSLSocket) {
        val shown = runCatching { socket.session.peerCertificates[0].encoded }.getOrNull()
        val input = DataInputStream(socket.getInputStream())
        val link = DataOutputStream(socket.getOutputStream())
        while (true) {
            val length = input.readInt()
            if (length < 0) {
                // A binary frame: its type byte, then (Bluetooth, type 2) the stream id and opcode.
                val frame = ByteArray(length and Int.MAX_VALUE).also { input.readFully(it) }
                println("host: frame type ${frame[0]}, stream ${frame.getOrElse(1) { 0 }.toInt() and 0xff}, ${frame.size - 1} bytes")
                frames.offer(frame)
                continue
            }
            val msg = JSONObject(String(ByteArray(length).also { input.readFully(it) }))
            if (msg.has("ping")) send(link, JSONObject().put("pong", msg.get("ping")))
            val method = msg.optString("m")
            if (method.isEmpty()) continue
            val params = msg.optJSONObject("p") ?: JSONObject()
            println("host: $method ${params.toString().take(100)}")
            val reply = JSONObject().put("id", msg.getInt("id"))
            val result: Any? = when {
                method == "pair" -> pair(params)
                method == "pair.wait" -> phone?.takeIf { params.optString("token") == token }?.let { JSONObject().put("phone", phoneId) }
                anyPhone || shown != null && shown.contentEquals(phone) -> {
                    out = link
                    if (method == "hello") JSONObject().put("v", 1).put("pc", JSONObject().put("name", name)).put("phone", JSONObject().put("id", phoneId)) else JSONObject()
                }
                else -> {
                    send(link, reply.put("ok", false).put("code", "not_paired"))
                    return
                }
            }
            requests.put(msg)
            if (method == held) continue
            send(link, if (result == null) reply.put("ok", false).put("code", "bad_token") else reply.put("ok", true).put("r", result))
        }
    }

    /** The first "pair" with the token pairs the phone whose certificate it carries; the token is then spent. */
    @Synchronized private fun pair(params: JSONObject): JSONObject? {
        if (phone != null || params.optString("token") != token) return null
        val cert = Base64.getDecoder().decode(params.getString("cert"))
        phoneId = "phone-" + UUID.randomUUID().toString().take(8)
        phone = cert
        val sas = "%06d".format(BigInteger(1, sha256(key.public.encoded + cert)).mod(BigInteger.valueOf(1_000_000)))
        println("host: paired ${params.optString("name")} as $phoneId, short code $sas")
        return JSONObject().put("sas", sas).put("pc", JSONObject().put("name", name))
    }

    private fun send(link: DataOutputStream, frame: JSONObject) = synchronized(link) {
        val bytes = frame.toString().toByteArray()
        link.run { writeInt(bytes.size); write(bytes); flush() }
    }

    /** Sends an event on the paired phone's latest link. */
    fun event(name: String, payload: JSONObject) = send(out!!, JSONObject().put("ev", name).put("p", payload))

    /** The next request for method (10 s at most), letting the test's main looper run meanwhile. */
    fun next(method: String): JSONObject = next(requests, "$method request") { it.getString("m") == method }

    /** The next binary frame of type (its type byte first), as next() waits. */
    fun nextFrame(type: Int): ByteArray = next(frames, "type $type frame") { it[0].toInt() == type }

    private fun <T> next(queue: LinkedBlockingQueue<T>, what: String, wanted: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            waiting?.idle()
            val item = queue.poll(20, TimeUnit.MILLISECONDS) ?: continue
            if (wanted(item)) return item
        }
        throw AssertionError("no $what")
    }

    override fun close() = server.close()

    companion object {
        /** Starts a host for a user (its name from the arguments) and prints its pairing code; each line typed, `event {json}`, is sent as an event. */
        @JvmStatic fun main(args: Array<String>) {
            val host = FakeHost(args.joinToString(" ").ifEmpty { "Fake Host" }, anyPhone = false)
            println("Pairing code (paste it in the app):\n${host.code}")
            generateSequence(::readLine).forEach { line ->
                runCatching { host.event(line.substringBefore(' '), JSONObject(line.substringAfter(' ', "{}"))) }
                    .onFailure { println("host: not sent: $it") }
            }
            Thread.currentThread().join()
        }
    }
}
