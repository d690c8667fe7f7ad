package app.screens

import app.remote.DemoServer
import java.io.DataOutputStream
import org.json.JSONObject

/** Pushes event frames from the demo server to its client, on the connection's shared stream. */
class EventSink(private val out: DataOutputStream) {
    fun send(event: JSONObject) = DemoServer.writeFrame(out, event)
}
