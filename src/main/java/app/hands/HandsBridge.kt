package app.hands

import android.content.Context
import app.bluetooth.BluetoothStreams
import app.remote.ApiClient
import org.json.JSONObject

/**
 * Where the phone's capability code reaches the app: its context (the one BluetoothStreams
 * closes streams with), the current link and the session's event handler.
 */
object HandsBridge {
    var appContext: Context?
        get() = BluetoothStreams.appContext
        set(value) { BluetoothStreams.appContext = value }
    @Volatile var client: () -> ApiClient? = { null }
    @Volatile var onEvent: (String, JSONObject) -> Unit = { _, _ -> }
}
