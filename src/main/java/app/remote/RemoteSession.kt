/*
 * Keeps the phone's side of a link to a paired host and exposes it to the UI as state flows.
 * ensureConnecting launches connect once; connect opens a socket through saved LAN hosts,
 * discovery or a tunnel, wraps it in an ApiClient, sends a hello handshake and then fires
 * follow-up requests. Incoming events from the client pass through handleEvent, which updates the
 * flows and raises notifications while the app is in the background. The suspend request helpers
 * all reuse the current connection and throw TunnelException("offline") when there is none. When
 * the client closes, its callback ends the link and calls disconnect, which drops the connection
 * and leaves a paired device Offline.
 */
package app.remote

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import app.bluetooth.BluetoothStreams
import app.bluetooth.EventHandler
import app.hands.HandsBridge
import app.hands.HandsState
import app.bridge.InboxItem
import app.notify.Notifier
import app.prefs.AppPrefs
import app.talk.Talk
import app.ui3.ChunkSink
import app.ui.Lang
import app.update.Updater
import app.util.isPushAvailable
import app.util.Sanitizer.isValidId
import app.util.readDriveStatus
import com.draralin.superterminal.call.CallService
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlin.concurrent.thread
import java.security.KeyStore
import java.net.InetAddress
import java.net.Socket
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * Its scope runs on the main dispatcher under a SupervisorJob, so one failed child launch, such as
 * a connect attempt or the background linger job, does not cancel the others.
 */
class RemoteSession(val context: Context) {
    /**
     * Non-null while a local voice call exists; talk.say events are spoken through it, connect
     * rejoins it after a reconnect, and stopTalk sets it back to null.
     */
    @JvmField var talk: Talk? = null
    /**
     * Set in connect before the handshake and cleared by disconnect and exitDemo; the request
     * helpers treat null as offline.
     */
    @JvmField var connection: ApiClient? = null
    /**
     * ensureConnecting starts no second attempt while this job is active, and disconnect cancels
     * it.
     */
    var connectJob: Job? = null
    var demoServer: DemoServer? = null
    /**
     * Launched by setForeground(false) and cancelled at the start of every setForeground call, so
     * at most one linger job runs.
     */
    var backgroundJob: Job? = null

    // Whether the app is in the foreground; background events raise notifications instead.
    @Volatile @JvmField
    var foreground = false
    /**
     * The previous browser.frame payload; the next frame with the same id is compared against it
     * to decide whether to acknowledge.
     */
    var lastFrame: JSONObject? = null

    @JvmField val prefs = AppPrefs(context)
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Starts as Unpaired when no pairing is stored; disconnect only moves a paired device back to
     * Offline, so Unpaired survives a disconnect.
     */
    val connectionState = MutableStateFlow(if (prefs.isPaired) ConnectionState.Offline else ConnectionState.Unpaired)
    val status: StateFlow<ConnectionState> = connectionState
    /**
     * Seeded from the stored pc_name so the host name shows before the first handshake, then
     * replaced by the name from hello.
     */
    val pcName = MutableStateFlow(prefs.raw.getString("pc_name", "") ?: "")
    val lastError = MutableStateFlow<String?>(null)
    val pixelState = MutableStateFlow("idle")
    val tool = MutableStateFlow("")
    val agentLabel = MutableStateFlow("")
    val lines = MutableStateFlow<List<Line>>(emptyList())
    val cards = MutableStateFlow<List<Card>>(emptyList())
    val pendingRequests = MutableStateFlow<List<Card>>(emptyList())
    val unseenCount = MutableStateFlow(0)
    /** The PC's coding sessions (sessions.list, SessionTaskCoroutine's case 10). */
    @JvmField val sessions = MutableStateFlow<List<SessionRow>>(emptyList())
    val busy = MutableStateFlow(false)
    val pairState = MutableStateFlow<PairState>(PairState.Idle)
    val routeMode = MutableStateFlow("")
    val failure = MutableStateFlow<String?>(null)
    /**
     * True when any non-empty push_sent_for value is stored; forgetDevice resets it along with the
     * stored preferences.
     */
    val pushSent = MutableStateFlow((prefs.raw.getString("push_sent_for", "") ?: "").length > 0)
    val speakerOff = MutableStateFlow(false)
    val lang = MutableStateFlow("")
    @JvmField val talkState = ta.m0_2(MutableStateFlow(CallInfo()))
    val frameSeq = MutableStateFlow(0L)
    /**
     * Keeps the last 8 states for late collectors plus one extra slot, and drops the oldest on
     * overflow, so tryEmit from handleEvent always succeeds without suspending.
     */
    val browserState = MutableSharedFlow<JSONObject>(8, 1, BufferOverflow.DROP_OLDEST)
    val starting = MutableStateFlow(false)
    val stopping = MutableStateFlow(false)

    /**
     * Passed lambdas rather than values, so HandsState reads the current connection and foreground
     * flag at each use; the call lambda throws TunnelException("offline") when no connection
     * exists.
     */
    val hands = HandsState(
        context,
        scope,
        { connection },
        { foreground },
        { method: String, params: JSONObject? -> (connection ?: throw TunnelException("offline")).call(method, params) },
    )
    /**
     * Same pattern as hands: the repository reads the foreground flag and the connection lazily
     * and its calls fail with "offline" when there is none.
     */
    val staff = StaffChatRepository(
        context,
        scope,
        { foreground },
        { method: String, params: JSONObject, timeout: Long -> (connection ?: throw TunnelException("offline")).call(method, params, timeout) },
    )

    /**
     * Gives HandsBridge the application context and starts watchConnection in this session's scope
     * as soon as the object is built.
     */
    init {
        HandsBridge.appContext = context.applicationContext
        scope.launch { watchConnection(this@RemoteSession) }
    }

    val demoMode = MutableStateFlow(false)
    /**
     * Replaced with a fresh job on each connect and completed when that link's client closes.
     */
    var linkJob: CompletableJob = Job()

    /**
     * Runs inside connectJob; a TunnelException from any step is caught in ensureConnecting and
     * stored in failure.
     */
    private suspend fun connect() {
        val (socket, tunnel) = openSocket()
        // A null tunnel means a direct socket, so the route is "lan"; browserWatch later forwards
        // this value to the host.
        routeMode.value = if (tunnel == null) "lan" else "remote"
        linkJob = Job()
        // Captured locally so the close callback completes the job of this link even after a later
        // connect has replaced linkJob.
        val link = linkJob
        val client = ApiClient(
            socket,
            scope,
            { event: String, payload: JSONObject -> handleEvent(event, payload) },
            { code: String -> lastError.value = code },
            {
                // On close the tunnel process, if any, is destroyed, the link job completes, and
                // disconnect clears connection and state.
                tunnel?.proc?.destroy()
                link.complete()
                disconnect()
            },
        )
        // Assigned before start so events handled during the handshake, and the hands and staff
        // lambdas, already see this client.
        connection = client
        client.start()
        HandsBridge.client = { client }
        HandsBridge.onEvent = { event: String, payload: JSONObject -> handleEvent(event, payload) }
        // Bluetooth streams go out on this link: the device's data as type 2 frames, each close as hands.closed.
        BluetoothStreams.sink = ChunkSink { frame -> client.writeFrame(2, frame) }
        BluetoothStreams.listener = EventHandler { id, reason ->
            scope.launch { runCatching { client.send("hands.closed", JSONObject().put("stream", id).put("reason", reason)) } }
        }
        val hello = JSONObject().put("v", 1).put("app", "0.4.0")
            .put("code", 400).put("flavor", "direct").put("staff", 1)
            .put("sdk", Build.VERSION.SDK_INT)
        // A reply without an "r" object becomes an empty one, so every optional read below falls
        // back to its default.
        val reply = client.call("hello", hello).optJSONObject("r") ?: JSONObject()
        // A missing or empty host name leaves the stored pc_name and the current flow value
        // unchanged.
        reply.optJSONObject("pc")?.optString("name")?.takeIf { it.length > 0 }?.let { name ->
            prefs.raw.edit().putString("pc_name", name).apply()
            pcName.value = name
        }
        lang.value = reply.optString("lang")
        val tunnelAddr = reply.optJSONObject("tunnel")?.optString("addr") ?: ""
        // When the host reports a tunnel address it is saved directly; otherwise a node key is
        // built off the main thread and sent with tunnel.node.
        if (tunnelAddr.length > 0) {
            prefs.saveTunnel(tunnelAddr)
        } else {
            val node = withContext(Dispatchers.IO) { TunnelSetup.nodeKey(prefs, context) }
            if (node != null) {
                // Registering the node is best effort: any failure is swallowed so the handshake
                // still completes, and only an address starting with "tc" is saved.
                runCatching {
                    val nodeReply = client.call("tunnel.node", JSONObject().put("node", node))
                    nodeReply.optJSONObject("r")?.optString("addr")
                        ?.takeIf { it.startsWith("tc") }
                        ?.let { prefs.saveTunnel(it) }
                }
            }
        }
        // The handshake's pixel snapshot replaces lines, cards and busy state wholesale.
        handleHistory(reply.optJSONObject("pixel"))
        staff.applyStatus(reply.optJSONObject("staff"))
        lastError.value = null
        speakerOff.value = false
        // Online is set only after the handshake reply has been applied, so the UI never shows
        // Online with stale history.
        connectionState.value = ConnectionState.Online
        // Each of these follow-ups launches its own coroutine or callback and returns at once, so
        // connect does not wait for them.
        requestState()
        registerPush(client)
        requestStaff()
        syncPresence()
        // Drive status is sent only when one has been recorded; updateDriveStatus covers the case
        // where none exists.
        val drive = readDriveStatus(context)
        if (drive != null) {
            scope.launch { sendDriveStatus(client, drive) }
        }
        // A call that survived the reconnect is rejoined over the new client.
        if (talk != null) {
            scope.launch { rejoinTalk(this@RemoteSession, client) }
        }
    }

    /**
     * Prefers the device_name system setting; a missing, blank or unreadable value falls back to
     * the manufacturer and model joined by one space.
     */
    private fun deviceName(): String {
        val name = runCatching { Settings.Global.getString(context.contentResolver, "device_name") }.getOrNull()
        return name?.takeIf { !it.isBlank() } ?: (Build.MANUFACTURER + " " + Build.MODEL)
    }

    /**
     * Each known event returns after it is handled; anything else falls through to the staff.
     * prefix handling below and is otherwise ignored.
     */
    private fun handleEvent(event: String, payload: JSONObject) {
        when (event) {
            "talk.hush" -> {
                val call = talk ?: return
                val track = call.track
                // Pausing, flushing and replaying the track drops queued audio while keeping the
                // track open for the next utterance.
                if (track != null) {
                    runCatching {
                        track.pause()
                        track.flush()
                        track.play()
                    }
                }
                call.tts?.stop()
                return
            }
            "tunnel" -> {
                val addr = payload.optString("addr")
                // Only addresses starting with "tc" are stored; any other value is ignored.
                if (addr.startsWith("tc")) prefs.saveTunnel(addr)
                return
            }
            "talk.say" -> {
                // With a local call the text is spoken here; without one the payload is relayed
                // instead.
                val call = talk
                if (call != null) {
                    val id = payload.optInt("id")
                    val text = payload.optString("text")
                    val language = payload.optString("lang")
                    val speak: (TextToSpeech) -> Unit = { tts -> call.speak(tts, text, id, language) }
                    val existing = call.tts
                    // An existing engine speaks at once; otherwise a new one is built and speak
                    // runs from onTtsReady once initialisation reports its status.
                    if (existing != null) {
                        speak(existing)
                        return
                    }
                    var created: TextToSpeech? = null
                    // created is declared as a var first so the init callback can hand the
                    // instance under construction to onTtsReady.
                    created = TextToSpeech(call.context) { ttsStatus -> call.onTtsReady(created, ttsStatus, id, speak) }
                    return
                }
                scope.launch { relayTalkSay(this@RemoteSession, payload) }
                return
            }
            "pixel.card" -> {
                val card = parseCard(payload)
                // A card with the same request is removed before appending, so a repeated request
                // moves to the end instead of appearing twice.
                cards.value = cards.value.filter { it.request != card.request } + card
                if (!foreground) {
                    Notifier.showCard(
                        context,
                        card.request,
                        card.head,
                        if (card.text.length == 0) (card.items as List<*>).joinToString(" \u00b7 ") else card.text,
                    )
                }
                return
            }
            "hands.do" -> {
                // Runs in the hands scope, so the action's lifetime follows HandsState rather than
                // this session's scope.
                hands.phoneChannel.launch { hands.handleCommand(payload) }
                return
            }
            "talk" -> {
                // own is true when this device started the call; foreign call states are mirrored
                // only while no local call exists.
                val own = payload.optString("owner") == prefs.deviceId
                if (payload.has("state")) {
                    val state = payload.optString("state")
                    // An "off" state tears down a local call, which also resets talkState, or just
                    // resets talkState when there is none.
                    if (state == "off") {
                        if (talk != null) {
                            stopTalk()
                            return
                        }
                        talkState.value = CallInfo()
                        return
                    }
                    if (!own && talk == null) {
                        talkState.value = talkState.value.copy(state = state, engine = payload.optString("engine"))
                    }
                }
                // Activity, speaking, usage and partial are each applied only when present,
                // leaving the other fields of talkState untouched.
                val activity = payload.optJSONObject("activity")
                if (activity != null) {
                    talkState.value = talkState.value.copy(
                        activity = activity.optString("state", "listening"),
                        tool = activity.optString("tool"),
                    )
                }
                if (payload.has("speaking")) {
                    talkState.value = talkState.value.copy(speaking = payload.optBoolean("speaking"))
                }
                if (payload.has("usage")) {
                    talkState.value = talkState.value.copy(usage = payload.optString("usage"))
                }
                val partial = payload.optJSONObject("partial")
                if (partial != null) {
                    talkState.value = talkState.value.copy(partial = partial.optString("text"))
                }
                val line = payload.optJSONObject("line")
                // A final line clears the partial transcript even when its text is blank and no
                // line is appended.
                if (line != null) {
                    val text = line.optString("text")
                    if (!text.isBlank()) {
                        val role = if (line.optString("role") == "user") "u" else "p"
                        appendLine(Line(role, text, System.currentTimeMillis(), true))
                    }
                    talkState.value = talkState.value.copy(partial = "")
                }
                // Errors are shown only for this device's own call.
                if (payload.has("error") && own) {
                    appendLine(Line("e", payload.optString("error"), System.currentTimeMillis()))
                }
                return
            }
            "inbox" -> {
                unseenCount.value = payload.optInt("count")
                // The unread count always updates, but a notification is raised only in the
                // background and only for non-blank text.
                if (!foreground) {
                    val text = payload.optString("text")
                    if (!text.isBlank()) Notifier.showUpdate(context, "done", text, 1)
                }
                return
            }
            "app.update" -> {
                val manifest = payload.optString("manifest")
                val sig = payload.optString("sig")
                val appContext = context.applicationContext
                // A manifest that is not valid Base64 drops the event silently; otherwise the
                // bytes and the signature go to Updater in its own scope.
                val bytes = runCatching { Base64.decode(manifest, 0) }.getOrNull() ?: return
                Updater.scope.launch { Updater.apply(appContext, bytes, sig) }
                return
            }
            "browser.frame" -> {
                val previous = lastFrame
                lastFrame = payload
                // Incrementing frameSeq lets observers react to each frame even when the payload's
                // content repeats.
                frameSeq.value = frameSeq.value + 1L
                // A frame that was never shown gets acknowledged so the host keeps sending.
                if (previous != null && !previous.has("shown") && previous.optString("id") == payload.optString("id")) {
                    // The acknowledgement carries the previous frame's seq, not the new one, and
                    // is skipped while there is no connection.
                    val seq = previous.optInt("seq")
                    val client = connection ?: return
                    scope.launch { acknowledgeFrame(client, seq) }
                }
                return
            }
            "browser.state" -> {
                // Uses tryEmit because this handler is not a suspend function; the flow's
                // drop-oldest buffer keeps it from failing.
                browserState.tryEmit(payload)
                return
            }
            "pixel.card-gone" -> {
                val request = payload.optString("request")
                cards.value = cards.value.filter { it.request != request }
                // Tag "card:<request>" with id 1000 matches the notifications that handleHistory
                // clears for requests no longer live.
                runCatching { NotificationManagerCompat.from(context).cancel("card:$request", 1000) }
                return
            }
            "pixel.lines" -> {
                // Lines that carry this device's id are skipped because the local copy was already
                // appended when they were sent.
                if (payload.optString("from").let { it.isEmpty() || it != prefs.deviceId }) {
                    val incoming = parseLines(payload.optJSONArray("lines"))
                    // Only the newest 200 lines are kept; 195 existing lines plus 10 incoming keep
                    // the last 200 and drop 5.
                    lines.value = (lines.value + incoming).takeLast(200)
                    if (!foreground) {
                        // In the background only the last line with role "n" raises a
                        // notification.
                        val notice = incoming.lastOrNull { it.speaker == "n" }
                        if (notice != null) Notifier.showUpdate(context, "notice", notice.text, 1)
                    }
                }
                return
            }
            "pixel.state" -> {
                pixelState.value = payload.optString("state", "idle")
                tool.value = payload.optString("tool")
                return
            }
        }
        // Staff ids are clipped to 64 characters before being compared with agents or the selected
        // id.
        if (event.startsWith("staff.")) {
            val repo = staff
            val stream = repo.streamText
            val selected = repo.selectedId
            val id = StaffChatRepository.clip(payload, "id", 64)
            when (event) {
                "staff.list" -> repo.scope.launch { repo.refreshAll() }
                "staff.status" -> {
                    // Fields absent from the payload keep the agent's values; an empty state keeps
                    // the old state, and error is replaced whenever the key exists, even with an
                    // empty value.
                    repo.agents.value = repo.agents.value.map { agent ->
                        if (agent.id == id) {
                            val state = StaffChatRepository.clip(payload, "state", 20).ifEmpty { agent.state }
                            val queued = payload.optInt("queued", agent.queued)
                            val quotaUntil = payload.optLong("quotaUntil", agent.quotaUntil)
                            val pending = payload.optInt("pending", agent.pending)
                            agent.copy(
                                state = state,
                                queued = queued,
                                quotaUntil = quotaUntil,
                                error = if (payload.has("error")) StaffChatRepository.clip(payload, "error", 300) else agent.error,
                                pending = pending,
                            )
                        } else {
                            agent
                        }
                    }
                    // The live stream text for the selected agent is cleared once its state leaves
                    // "working".
                    if (id == selected.value && payload.has("state") &&
                        StaffChatRepository.clip(payload, "state", 20) != "working"
                    ) {
                        stream.value = ""
                    }
                    repo.queueAgentFetch(id)
                }
                "staff.stream" -> {
                    // Stream text is taken only for the selected agent, capped at 1500 characters,
                    // so other agents' streams are dropped.
                    if (id.length > 0 && id == selected.value) {
                        stream.value = StaffChatRepository.clip(payload, "t", 1500)
                    }
                }
                "staff.row" -> {
                    val row = payload.optJSONObject("row")
                    if (row != null) {
                        val parsed = StaffChatRepository.parseRow(row)
                        // A row is applied only when it parses and the id passes isValidId.
                        if (parsed != null && isValidId(id)) {
                            repo.postNotification(id, parsed)
                        }
                    }
                }
            }
        }
    }

    /**
     * A code is kept only when Lang has a message for it and it is neither ACCOUNT_LOCKED nor
     * gone; otherwise a non-blank message wins over the raw code, so code "gone" with message "x"
     * yields "x".
     */
    fun errorCode(e: TunnelException): String {
        val code = e.code
        val known = if (code != "ACCOUNT_LOCKED" && code != "gone" && Lang.errorMessage(code) != null) code else null
        if (known == null) {
            val message = e.message?.takeIf { !it.isBlank() }
            return message ?: code
        }
        return known
    }

    suspend fun report(line: Line, reason: String, note: String) {
        // Unlike the other request helpers, a closed but still assigned client is also treated as
        // offline.
        val client = connection?.takeIf { !it.closed } ?: throw TunnelException("offline")
        val params = JSONObject().put("text", line.text).put("at", line.startTime).put("reason", reason).put("note", note)
        client.call("pixel.report", params)
    }

    fun syncPresence() {
        val client = connection
        // Skipped while offline or closed; connect calls this again once the link is up.
        if (client == null || client.closed) return
        scope.launch { reportPresence(client, this@RemoteSession) }
    }

    fun updateDriveStatus() {
        // Without a recorded status a default of no car since now is sent.
        val drive = readDriveStatus(context)
            ?: JSONObject().put("car", false).put("since", System.currentTimeMillis())
        val client = connection
        if (client != null && !client.closed) {
            scope.launch { sendDriveStatus(client, drive) }
            return
        }
        // While offline a connection attempt starts, and in the background setForeground(false)
        // restarts the linger job so the attempt has time to finish.
        ensureConnecting()
        if (!foreground) {
            setForeground(false)
        }
    }

    fun sendText(text: String, files: List<Attachment>) {
        // Text is trimmed and capped at 8000 characters; an empty result sends nothing, even when
        // attachments are given.
        val t = text.trim().take(8000)
        if (t.length == 0) return
        val client = connection
        if (client == null) {
            appendLine(Line("e", "offline", System.currentTimeMillis()))
            return
        }
        // The local echo lists each attachment ref on its own line after the text; busy is set
        // before delivery starts.
        appendLine(Line("u", t + files.joinToString("") { "\n" + it.id }, System.currentTimeMillis()))
        busy.value = true
        scope.launch { deliverText(client, t, files, this@RemoteSession) }
    }

    suspend fun sendToSession(id: String, text: String, files: List<Attachment>): JSONObject {
        val client = connection ?: throw TunnelException("offline")
        val params = JSONObject().put("id", id).put("text", text)
            .put("files", JSONArray(files.map { it.id }))
        // Uses a 120000 ms timeout, longer than the client's default, for sending into a session.
        val reply = client.call("sessions.send", params, 120000L)
        return reply.optJSONObject("r") ?: JSONObject()
    }

    suspend fun fetchMedia(id: String): List<SharedFile> {
        val client = connection ?: throw TunnelException("offline")
        val reply = client.call("sessions.media", JSONObject().put("id", id))
        val items = reply.optJSONObject("r")?.optJSONArray("items")
        return FileRefs.parse(items)
    }

    /**
     * Called both by callers and by the client's close callback; the state moves to Offline only
     * while paired, so Unpaired stays.
     */
    fun disconnect() {
        connectJob?.cancel(null)
        connectJob = null
        connection?.close(null)
        connection = null
        if (prefs.isPaired) {
            connectionState.value = ConnectionState.Offline
        }
    }

    fun requestStaff() {
        val client = connection ?: return
        scope.launch { pullStaff(client, this@RemoteSession) }
    }

    suspend fun takeInbox(): List<InboxItem> {
        // Returns an empty list while offline rather than throwing, and clears unseenCount once
        // the host has answered.
        val client = connection ?: return emptyList()
        val reply = client.call("inbox.take").optJSONObject("r")
        val items = reply?.optJSONArray("items") ?: JSONArray()
        unseenCount.value = 0
        return (0 until items.length()).map { i ->
            val item = items.getJSONObject(i)
            // An item without a session falls back to its id.
            val session = item.optString("session").ifEmpty { item.optString("id") }
            InboxItem(item.optString("kind"), item.optString("name"), session)
        }
    }

    suspend fun fetchThumb(ref: String): ByteArray? {
        val client = connection ?: throw TunnelException("offline")
        val reply = client.call("files.thumb", JSONObject().put("ref", ref))
        // An absent or empty jpeg field returns null instead of an empty array.
        val jpeg = reply.optJSONObject("r")?.optString("jpeg")?.takeIf { it.length > 0 } ?: return null
        return Base64.decode(jpeg, 0)
    }

    suspend fun fetchUsage(): List<UsageWindow> {
        val client = connection ?: throw TunnelException("offline")
        val reply = client.call("usage.get").optJSONObject("r")
        val windows = reply?.optJSONArray("windows") ?: JSONArray()
        return (0 until windows.length()).map { i ->
            val w = windows.getJSONObject(i)
            UsageWindow(w.optString("name"), w.optString("label"), w.optInt("used"), w.optLong("resetIn"), w.optBoolean("runOut"))
        }
    }

    suspend fun viewSession(id: String, last: String): JSONObject {
        val client = connection ?: throw TunnelException("offline")
        // Requests the last 90 styled lines; last is passed through unchanged.
        val params = JSONObject().put("id", id).put("lines", 90).put("styled", true).put("last", last)
        return client.call("sessions.view", params).optJSONObject("r") ?: JSONObject()
    }

    fun appendLine(line: Line) {
        // Appending to a full list of 200 drops the oldest line, so the list never exceeds 200.
        lines.value = (lines.value + line).takeLast(200)
    }

    fun answerCard(
        card: Card,
        edited: Boolean = false,
        text: String = "",
        note: String? = null,
        at: Long = 0L,
        onResult: (String?) -> Unit,
    ) {
        val client = connection
        // Offline is reported through onResult right away, on the caller's thread, without
        // launching anything.
        if (client == null) {
            onResult("offline")
            return
        }
        scope.launch { sendCardAnswer(card, edited, at, note, text, client, this@RemoteSession, onResult) }
    }

    fun handleHistory(snap: JSONObject?) {
        if (snap == null) return
        // History and cards are replaced wholesale, not merged; a missing cards array clears all
        // cards.
        lines.value = parseLines(snap.optJSONArray("history"))
        val cardArray = snap.optJSONArray("cards")
        cards.value = if (cardArray != null) {
            (0 until cardArray.length()).map { parseCard(cardArray.getJSONObject(it)) }
        } else {
            emptyList()
        }
        // Drop card notifications for requests the host no longer has.
        val live = cards.value.map { it.request }.toSet()
        // Any failure while listing or cancelling notifications is swallowed so the rest of the
        // snapshot is still applied.
        try {
            val nm = context.getSystemService(NotificationManager::class.java)
            for (n in nm.activeNotifications) {
                // Only notifications with id 1000 and a "card:" tag are checked, and those whose
                // request is not among the new cards are cancelled.
                if (n.id == 1000) {
                    val tag = n.tag
                    if (tag != null && tag.startsWith("card:")) {
                        if (n.tag.removePrefix("card:") !in live) {
                            nm.cancel(n.tag, n.id)
                        }
                    }
                }
            }
        } catch (_: Throwable) {
        }
        busy.value = snap.optBoolean("busy")
        // Without a state field the pixel returns to idle only when the host is not busy; a busy
        // host keeps its last state and tool.
        if (snap.has("state")) {
            pixelState.value = snap.optString("state", "idle")
            tool.value = snap.optString("tool")
        } else if (!busy.value) {
            pixelState.value = "idle"
            tool.value = ""
        }
        // The snapshot's talk state is applied only when no local call exists and none is
        // starting, so it cannot overwrite a call in progress.
        if (talk == null && talkState.value.state != "starting") {
            val t = snap.optJSONObject("talk")?.takeIf { it.optString("state", "off") != "off" }
            talkState.value = if (t != null) {
                // The literal string "null" for engine is treated as no engine.
                val engine = t.optString("engine").takeIf { it != "null" }
                CallInfo(state = t.optString("state"), engine = engine ?: "", usage = t.optString("usage"))
            } else {
                CallInfo()
            }
        }
        // Empty parts are left out, so agent "a" with an empty model gives "a".
        agentLabel.value = listOf(snap.optString("agent"), snap.optString("model"))
            .filter { it.length > 0 }.joinToString(" ")
        unseenCount.value = snap.optJSONObject("brief")?.optInt("unseen") ?: 0
    }

    suspend fun browserInput(id: String, input: JSONObject): JSONObject {
        val client = connection ?: throw TunnelException("offline")
        // The id is written into the caller's input object, which is then sent as the parameters.
        val reply = client.call("browser.input", input.put("id", id), 30000L)
        return reply.optJSONObject("r") ?: JSONObject()
    }

    suspend fun browserList(): List<BrowserSession> {
        val client = connection ?: throw TunnelException("offline")
        val reply = client.call("browser.list").optJSONObject("r")
        val sessions = reply?.optJSONArray("sessions") ?: JSONArray()
        return (0 until sessions.length()).map { i ->
            val s = sessions.getJSONObject(i)
            val global = s.optBoolean("global")
            val kindField = s.optString("kind")
            // An empty kind falls back to "global" or "session" from the global flag.
            val kind = if (kindField.length == 0) {
                if (global) "global" else "session"
            } else {
                kindField
            }
            BrowserSession(
                s.optString("id"),
                s.optString("title"),
                s.optString("project"),
                s.optBoolean("open"),
                s.optString("url"),
                global,
                kind,
                s.optBoolean("shown"),
            )
        }
    }

    suspend fun browserShot(id: String, width: Int, last: String): JSONObject {
        val client = connection ?: throw TunnelException("offline")
        val params = JSONObject().put("id", id).put("width", width).put("last", last)
        return client.call("browser.shot", params, 30000L).optJSONObject("r") ?: JSONObject()
    }

    suspend fun browserWatch(id: String, width: Int, height: Int, density: Float, mobile: Boolean): JSONObject {
        val params = JSONObject().put("id", id).put("width", width).put("height", height).put("density", density)
            .put("mobile", mobile)
        // Only "lan" and "remote" are forwarded as the route; an empty route from before the first
        // connect is left out.
        val route = routeMode.value
        if (route == "lan" || route == "remote") {
            params.put("route", route)
        }
        val client = connection ?: throw TunnelException("offline")
        return client.call("browser.watch", params, 30000L).optJSONObject("r") ?: JSONObject()
    }

    fun stopTalk() {
        val call = talk
        // Teardown runs only for a running call; each release sits in its own runCatching so one
        // failure does not skip the rest.
        if (call != null && call.running) {
            call.running = false
            runCatching { call.recorder?.stop() }
            runCatching { call.recorder?.release() }
            runCatching { call.track?.stop() }
            runCatching { call.track?.release() }
            runCatching { call.echoCanceler?.release() }
            runCatching { call.noiseSuppressor?.release() }
            runCatching {
                call.tts?.stop()
                call.tts?.shutdown()
            }
            call.recorder = null
            call.track = null
            call.tts = null
            call.echoCanceler = null
            call.noiseSuppressor = null
            // From SDK 31 the communication device is cleared; older versions turn the
            // speakerphone off; both then restore the previous audio mode.
            if (Build.VERSION.SDK_INT >= 31) {
                runCatching { call.audio.clearCommunicationDevice() }
            } else {
                call.audio.isSpeakerphoneOn = false
            }
            call.audio.mode = call.previousMode
        }
        // The call reference, the call service and talkState are reset even when no call was
        // running.
        talk = null
        runCatching { context.stopService(Intent(context, CallService::class.java)) }
        talkState.value = CallInfo()
        if (!foreground) {
            setForeground(false)
        }
    }

    /** Starts the demo host and connects to it as to a paired host; exitDemo leaves it. */
    fun startDemo() {
        if (demoMode.value) return
        val server = DemoServer(context)
        demoServer = server
        demoMode.value = true
        thread(isDaemon = true, name = "demo-host") { DemoSeeder(server, 0).a() }
        connectJob = scope.launch {
            try {
                connect()
            } catch (e: TunnelException) {
                failure.value = errorCode(e)
            }
        }
    }

    fun exitDemo() {
        demoMode.value = false
        val server = demoServer
        if (server != null) {
            // Closing the demo server's socket ends the demo link before the shared state is
            // cleared and the session becomes Unpaired.
            runCatching { server.serverSocket.close() }
        }
        demoServer = null
        connection?.close(null)
        connection = null
        lines.value = emptyList()
        cards.value = emptyList()
        pendingRequests.value = emptyList()
        staff.reset()
        pcName.value = ""
        routeMode.value = ""
        connectionState.value = ConnectionState.Unpaired
    }

    fun ensureConnecting() {
        val job = connectJob
        // Reads as (an active job) or not paired: either one stops a new attempt, and so does a
        // connection that is still open.
        if (job != null && job.isActive || !prefs.isPaired) return
        if (connection?.closed == false) return
        connectJob = scope.launch {
            try {
                connect()
            } catch (e: TunnelException) {
                // Only TunnelException is mapped into failure; errorCode decides whether a known
                // code or the message is shown.
                failure.value = errorCode(e)
            }
        }
    }

    fun setForeground(visible: Boolean) {
        foreground = visible
        // The linger job is cancelled on every call, including when returning to the foreground.
        backgroundJob?.cancel(null)
        if (demoMode.value) return
        if (visible) {
            ensureConnecting()
            syncPresence()
            return
        }
        backgroundJob = scope.launch { lingerInBackground(this@RemoteSession) }
    }

    /**
     * A demo session only leaves demo mode; a real one is torn down with the call stopped and
     * disconnected before the stored preferences are wiped.
     */
    fun forgetDevice() {
        if (demoMode.value) {
            exitDemo()
            return
        }
        stopTalk()
        disconnect()
        runCatching { FileRefs.clearCache() }
        // The push key entry is removed under Notifier.lock, and any keystore failure is ignored
        // so the reset continues.
        synchronized(Notifier.lock) {
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)
                if (keyStore.containsAlias("ebst-push-v1")) {
                    keyStore.deleteEntry("ebst-push-v1")
                }
            } catch (_: Throwable) {
            }
        }
        pushSent.value = false
        // Clears every stored value, including pairing, hosts, tunnel address and pc_name.
        prefs.raw.edit().clear().apply()
        hands.cancelPending()
        hands.pendingHands.value = emptyList()
        hands.pendingRequests.clear()
        context.getSharedPreferences("hands", 0).edit().clear().apply()
        staff.reset()
        lines.value = emptyList()
        cards.value = emptyList()
        pendingRequests.value = emptyList()
        pcName.value = ""
        speakerOff.value = false
        connectionState.value = ConnectionState.Unpaired
    }

    suspend fun sendKey(id: String, key: String) {
        val client = connection ?: throw TunnelException("offline")
        client.call("sessions.key", JSONObject().put("id", id).put("key", key))
    }

    fun showError(code: String) {
        appendLine(Line("e", code, System.currentTimeMillis()))
    }

    // Tries the known LAN hosts, then discovery, then the tunnel; returns the socket and the tunnel if one was used.
    private suspend fun openSocket(): Pair<Socket, TunnelProcess?> {
        var lastFailure: TunnelException?
        // The demo host listens on a loopback port of this phone.
        demoServer?.let { server ->
            return withContext(Dispatchers.IO) { Socket(InetAddress.getLoopbackAddress(), server.serverSocket.localPort) } to null
        }
        try {
            // The last successful host goes first, then the saved list, so it may appear twice.
            val hosts = buildList(10) {
                val last = prefs.raw.getString("last_host", "") ?: ""
                if (last.length > 0) {
                    add(prefs.raw.getString("last_host", "") ?: "")
                }
                addAll(prefs.hosts)
            }
            // A port of 0 is passed when none has been stored yet.
            val (socket, host) = Connector.connect(hosts, prefs.raw.getInt("port", 0), prefs.pcId)
            prefs.saveLastHost(host)
            return socket to null
        } catch (e: TunnelException) {
            lastFailure = e
        }
        val pcId = prefs.pcId
        // Discovery runs on the IO dispatcher, and the first result's port is used for every found
        // host and stored.
        val found = withContext(Dispatchers.IO) { discoverHosts(pcId) }
        if (found.isNotEmpty()) {
            try {
                val (socket, host) = Connector.connect(found.map { it.host }, found.first().port, prefs.pcId)
                prefs.raw.edit().putInt("port", found.first().port).apply()
                // Newly found hosts are saved ahead of the known ones, so they are tried first
                // next time.
                prefs.saveHosts(found.map { it.host } + prefs.hosts)
                prefs.saveLastHost(host)
                return socket to null
            } catch (e: TunnelException) {
                lastFailure = e
            }
        }
        val tunnelAddr = prefs.raw.getString("tunnel_addr", "") ?: ""
        // The tunnel is tried only when an address is stored and the tunnel library file exists in
        // the native library directory.
        if (tunnelAddr.length != 0 && File(context.applicationInfo.nativeLibraryDir, "libtailcat.so").exists()) {
            val addr = prefs.raw.getString("tunnel_addr", "") ?: ""
            val port = prefs.raw.getInt("port", 0)
            val tunnel = withContext(Dispatchers.IO) { startTunnel(context, prefs, addr, port) }
            try {
                // Connects through the tunnel's local loopback port with explicit timeouts of 3000
                // and 25000, which are longer than direct LAN attempts rely on.
                val (socket, _) = Connector.connect(listOf("127.0.0.1"), tunnel.port, prefs.pcId, 3000, 25000)
                return socket to tunnel
            } catch (e: Exception) {
                // A failed tunnel connection destroys the tunnel process, then rethrows the
                // original exception.
                runCatching { tunnel.proc.destroy() }
                throw e
            }
        }
        // The last LAN or discovery failure is rethrown, or "unreachable" when nothing was tried.
        throw lastFailure ?: TunnelException("unreachable")
    }

    fun pair(code: PairingCode) {
        val state = pairState
        // Calls while pairing or after pairing are ignored, so a second tap cannot start a
        // parallel pairing.
        if (state.value !is PairState.Pairing && state.value !is PairState.Paired) {
            state.value = PairState.Pairing
            scope.launch { pairDevice(this@RemoteSession, code, deviceName()) }
        }
    }

    fun requestState() {
        val client = connection ?: return
        scope.launch { pullState(client, this@RemoteSession) }
    }

    /** A new push token (PushService.onNewToken) is registered at once while the link is up, else at the next connect. */
    fun registerPushTokenIfPaired() {
        val client = connection
        if (prefs.isPaired && client != null && !client.closed) registerPush(client)
    }

    fun registerPush(client: ApiClient) {
        // sendPushToken receives null when push is unavailable, the token task fails, or the
        // lookup throws.
        val onToken: (String?) -> Unit = { token -> sendPushToken(client, this, token) }
        if (!isPushAvailable(context)) {
            onToken(null)
            return
        }
        try {
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                onToken(if (task.isSuccessful) task.result else null)
            }
        } catch (_: Throwable) {
            onToken(null)
        }
    }

    companion object {
        /** The static forms that the compiled states CallContinuation and BroadcastCoroutine call. */
        @JvmStatic suspend fun connect(session: RemoteSession) = session.connect()
        @JvmStatic fun handleEvent(session: RemoteSession, event: String, payload: JSONObject) = session.handleEvent(event, payload)

        /**
         * Missing fields become empty strings or false, and a missing items array gives an empty
         * list.
         */
        fun parseCard(body: JSONObject): Card {
            val items = body.optJSONArray("items")
            val request = body.optString("request")
            val tool = body.optString("tool")
            val head = body.optString("head")
            val text = body.optString("text")
            val editable = body.optBoolean("editable")
            val list = if (items != null) {
                (0 until items.length()).map { items.optString(it) }
            } else {
                emptyList()
            }
            val yes = body.optString("yes")
            val no = body.optString("no")
            val danger = body.optBoolean("danger")
            return Card(request, tool, head, text, editable, list, yes, no, danger)
        }

        fun parseLines(array: JSONArray?): List<Line> {
            if (array == null) return emptyList()
            // A missing role defaults to "p"; v and cut become flags only when equal to 1, and an
            // element that is not an object makes getJSONObject throw.
            return (0 until array.length()).map { i ->
                val item = array.getJSONObject(i)
                Line(
                    item.optString("r", "p"),
                    item.optString("t"),
                    item.optLong("at"),
                    item.optInt("v") == 1,
                    FileRefs.parse(item.optJSONArray("files")),
                    item.optInt("cut") == 1,
                )
            }
        }
    }
}
