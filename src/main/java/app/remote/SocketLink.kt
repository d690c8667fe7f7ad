/*
 * The framed JSON RPC client over one socket to the host. Every frame is a 4-byte big-endian
 * length and that many bytes of UTF-8 JSON: a request {id, m, p}, a reply {id, ok, r} or
 * {id, ok: false, code}, an event {ev, p}, a {ping} that the other side answers with {pong}. A
 * negative length marks a binary frame whose first byte is its type. FrameReader runs the two
 * loops: mode 0 reads frames into dispatchIncoming and frameHandler, mode 1 sends sendQueue.
 */
package app.remote

import android.os.SystemClock
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

/** The client under the name RemoteSession, FileUploader and PushRegistrar use. */
typealias ApiClient = SocketLink

/**
 * Events and the close are handed to their callbacks on scope; onError gets the code of the
 * failure that ended the link (not of a close asked for here).
 */
class SocketLink(
    private val socket: Socket,
    private val scope: CoroutineScope,
    private val onEvent: (String, JSONObject) -> Unit,
    private val onError: (String) -> Unit,
    private val onClose: () -> Unit,
) {
    @JvmField val input = DataInputStream(BufferedInputStream(socket.getInputStream()))
    private val output = DataOutputStream(BufferedOutputStream(socket.getOutputStream()))

    @JvmField @Volatile var closed = false

    /** elapsedRealtime of the last whole frame read; the keep-alive pings after 15 s of quiet. */
    @JvmField @Volatile var lastActivity = SystemClock.elapsedRealtime()

    /** Gets the bytes of each binary frame of type 1 (call audio); they are dropped until set. */
    @JvmField @Volatile var frameHandler = fa.c_2 { null }

    /** Binary payloads to send as type 1 frames. */
    @JvmField val sendQueue = LinkedBlockingQueue<ByteArray>()

    private val nextId = AtomicInteger()
    private val pending = ConcurrentHashMap<Int, CompletableDeferred<JSONObject>>()

    fun start() {
        thread(name = "link-read") { FrameReader(this, 0).a() }
        thread(name = "link-write") { FrameReader(this, 1).a() }
        scope.launch(Dispatchers.IO) {
            while (!closed) {
                delay(PING_EVERY)
                val quiet = SystemClock.elapsedRealtime() - lastActivity
                if (quiet >= 3 * PING_EVERY) {
                    disconnect(TunnelException("timeout"))
                } else if (quiet >= PING_EVERY) {
                    runCatching { writeJson(JSONObject().put("ping", SystemClock.elapsedRealtime())) }
                        .onFailure { disconnect(it) }
                }
            }
        }
    }

    /**
     * Sends one request and returns the whole reply, which holds the result under "r". A reply
     * with ok false throws its code; no reply within timeout throws "timeout", a closed link
     * "offline".
     */
    suspend fun request(method: String, params: JSONObject? = null, timeout: Long = DEFAULT_TIMEOUT): JSONObject {
        val id = nextId.incrementAndGet()
        val reply = CompletableDeferred<JSONObject>()
        pending[id] = reply
        try {
            if (closed) throw TunnelException("offline")
            val frame = JSONObject().put("id", id).put("m", method).put("p", params ?: JSONObject())
            withContext(Dispatchers.IO) {
                try {
                    writeJson(frame)
                } catch (e: IOException) {
                    disconnect(e)
                    throw TunnelException("offline")
                }
            }
            val msg = withTimeoutOrNull(timeout) { reply.await() } ?: throw TunnelException("timeout")
            if (!msg.optBoolean("ok")) throw TunnelException(msg.optString("code", "failed"))
            return msg
        } finally {
            pending.remove(id)
        }
    }

    /** request under the names its callers use. */
    suspend fun call(method: String, params: JSONObject? = null, timeout: Long = DEFAULT_TIMEOUT) = request(method, params, timeout)
    suspend fun send(method: String, params: JSONObject? = null, timeout: Long = DEFAULT_TIMEOUT) = request(method, params, timeout)

    /** Ends the call on the host (talk.stop); a failure is dropped. */
    suspend fun endCall() {
        runCatching { request("talk.stop") }
    }

    fun dispatchIncoming(msg: JSONObject) {
        when {
            msg.has("ev") -> {
                val event = msg.optString("ev")
                val payload = msg.optJSONObject("p") ?: JSONObject()
                scope.launch { onEvent(event, payload) }
            }
            msg.has("ping") -> writeJson(JSONObject().put("pong", msg.opt("ping")))
            msg.has("id") -> pending[msg.optInt("id")]?.complete(msg)
        }
    }

    fun writeFrame(type: Int, payload: ByteArray) = synchronized(output) {
        output.writeInt(Int.MIN_VALUE or (payload.size + 1))
        output.write(type)
        output.write(payload)
        output.flush()
    }

    private fun writeJson(frame: JSONObject) = synchronized(output) {
        val bytes = frame.toString().toByteArray(Charsets.UTF_8)
        output.writeInt(bytes.size)
        output.write(bytes)
        output.flush()
    }

    fun disconnect(error: Throwable) = close(error)

    /** Ends the link once: the socket closes, waiting requests fail as offline, onClose runs. */
    fun close(error: Throwable?) {
        synchronized(this) {
            if (closed) return
            closed = true
        }
        runCatching { socket.close() }
        for (reply in pending.values) reply.completeExceptionally(TunnelException("offline"))
        scope.launch {
            if (error != null) onError((error as? TunnelException)?.code ?: "offline")
            onClose()
        }
    }

    companion object {
        const val DEFAULT_TIMEOUT = 20_000L
        const val PING_EVERY = 15_000L
    }
}
