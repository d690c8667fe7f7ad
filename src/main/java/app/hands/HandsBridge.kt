package app.hands

import android.content.Context
import app.remote.ApiClient
import org.json.JSONObject

/** Where the phone's capability code reaches the app: its context, the current link and the session's event handler. */
object HandsBridge {
    @Volatile var appContext: Context? = null
    @Volatile var client: () -> ApiClient? = { null }
    @Volatile var onEvent: (String, JSONObject) -> Unit = { _, _ -> }
}
