package app.remote

import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SocketLinkTest {
    private fun DataOutputStream.frame(json: JSONObject) {
        val bytes = json.toString().toByteArray()
        writeInt(bytes.size)
        write(bytes)
        flush()
    }

    @Test
    fun framingRoundTripsRequestReplyEventAndClose() = runBlocking {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val event = CompletableDeferred<Pair<String, JSONObject>>()
            val closed = CompletableDeferred<Unit>()
            val link = SocketLink(
                Socket(server.inetAddress, server.localPort), CoroutineScope(Dispatchers.IO),
                { name, payload -> event.complete(name to payload) }, {}, { closed.complete(Unit) },
            )
            val peer = server.accept()
            link.start()
            val reply = async(Dispatchers.IO) { link.request("pixel.chat", JSONObject().put("text", "hi")) }

            val input = DataInputStream(peer.getInputStream())
            val request = JSONObject(String(ByteArray(input.readInt()).also { input.readFully(it) }))
            assertEquals("pixel.chat", request.getString("m"))
            assertEquals("hi", request.getJSONObject("p").getString("text"))
            val out = DataOutputStream(peer.getOutputStream())
            out.frame(JSONObject().put("ev", "pixel.state").put("p", JSONObject().put("state", "thinking")))
            out.frame(JSONObject().put("id", request.getInt("id")).put("ok", true).put("r", JSONObject().put("text", "hello")))

            withTimeout(5000) {
                assertEquals("hello", reply.await().getJSONObject("r").getString("text"))
                val (name, payload) = event.await()
                assertEquals("pixel.state", name)
                assertEquals("thinking", payload.getString("state"))
                peer.close()
                closed.await()
            }
            assertEquals(true, link.closed)
        }
    }
}
