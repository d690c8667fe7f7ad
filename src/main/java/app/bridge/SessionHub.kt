package app.bridge

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.util.Base64
import androidx.core.app.NotificationManagerCompat
import app.bluetooth.HandsBridge
import app.bluetooth.PortalTransport
import app.notify.NotifyUtils
import app.startup.AppUpdate
import app.util.BluetoothUtils
import com.draralin.superterminal.call.CallService
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CompletableDeferred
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
import push.PushKeys
import settings.AppPrefs
import talk.AudioPlayer
import java.io.File
import java.security.KeyStore
import javax.net.ssl.SSLSocket

/** State and IO for the connection to the PC agent. */
internal class SessionHub(appContext: Context) {
    private val appContext: Context = appContext
    val prefs = AppPrefs(appContext)

    /**
     * SupervisorJob keeps one failing child from cancelling the rest; Main.immediate runs without
     * redispatch when already on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * The initial state reflects the stored pairing: Offline if paired, Unpaired otherwise.
     */
    private val mutableConnState = MutableStateFlow(
        if (prefs.isPaired) ConnectionState.Offline else ConnectionState.Unpaired)
    val connState: StateFlow<ConnectionState> = mutableConnState
    val pcName = MutableStateFlow(prefs.p.getString("pc_name", "") ?: "")
    val pixelAlert = MutableStateFlow<String?>(null)
    val pixelActivity = MutableStateFlow("idle")
    val pixelTool = MutableStateFlow("")
    /** Agent and model of the PC side, joined for display. */
    val pixelNote = MutableStateFlow("")
    val history = MutableStateFlow(listOf<Line>())
    val cards = MutableStateFlow(listOf<Card>())
    val pending = MutableStateFlow(listOf<Card>())
    val unseenCount = MutableStateFlow(0)
    val busy = MutableStateFlow(false)
    val phase = MutableStateFlow<PairingState>(PairingState.Idle)
    /** "lan" or "remote" once connected. */
    val lastHost = MutableStateFlow("")
    val lastError = MutableStateFlow<String?>(null)
    /**
     * True when a non-empty "push_sent_for" value is stored.
     */
    val pushSent = MutableStateFlow((prefs.p.getString("push_sent_for", "") ?: "").isNotEmpty())
    val pixelBusy = MutableStateFlow(false)

    // ── Live talk (state relayed from the PC's talk agent) ─────────────────
    val lang = MutableStateFlow("")
    val talkState = MutableStateFlow(CallInfo())
    /** Realtime-browser frames; the UI subscribes while the view is open. */
    val browserEvents = MutableSharedFlow<JSONObject>(extraBufferCapacity = 2, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val talkEnabled = MutableStateFlow(false)
    val keepAwake = MutableStateFlow(false)
    /**
     * The lambdas read the name, link and connection wait lazily, so the bridge always sees the
     * current link.
     */
    val handsController = HandsBridge(appContext, scope, { deviceName() }, { link }, { awaitOnline() })

    var voiceSession: AudioPlayer? = null
    var link: Link? = null
    private var probeJob: Job? = null
    var tunnel: LocalTunnel? = null
    private var cardJob: Job? = null

    /**
     * Volatile, since it is read from coroutines and callbacks as well as the setter.
     */
    @Volatile
    var suspended = false

    init {
        PortalTransport.appContext = appContext.applicationContext
        scope.launch { watchNetwork() }
    }

    val wiping = MutableStateFlow(false)

    /** Completed when the current link closes. */
    var sessionScope: CompletableDeferred<Unit> = CompletableDeferred()

    // ── Connection lifecycle ───────────────────────────────────────────────

    /** One full handshake: dial → TLS → hello → push/sessions/status. */
    internal suspend fun connect() {
        // The new deferred is installed before the Link exists, and the close callback captures
        // it, so an older link closing later completes only its own deferred, never this one.
        val (sock, proc) = connectTunnel()
        lastHost.value = if (proc == null) "lan" else "remote"
        val done = CompletableDeferred<Unit>()
        sessionScope = done
        // Incoming events and binary frames are routed here; the close callback also receives the
        // tunnel process, which is null for a LAN dial.
        val l = Link(
            sock, scope, { type, body -> handleEvent(type, body) }, { frame -> onBinary(frame) },
            { onLinkClosed(proc, done) }
        )
        link = l
        l.start()
        // The portal transport is rebound to each new link, so portal messages always go out on
        // the latest connection.
        PortalTransport.sink = { message -> l.send(message) }
        PortalTransport.listener = { event -> onPortalEvent(event) }

        val hello = l.request(
            "hello",
            JSONObject().put("v", 1).put("app", "0.3.1").put("code", 301).put("flavor", "direct")
        )
        val r = hello.optJSONObject("r") ?: JSONObject()
        r.optJSONObject("pc")?.optString("name")?.takeIf { it.isNotEmpty() }?.let { name ->
            prefs.p.edit().putString("pc_name", name).apply()
            pcName.value = name
        }
        lang.value = r.optString("lang")
        // Without a granted tunnel address, ask the PC for one for our node.
        val addr = r.optJSONObject("tunnel")?.optString("addr") ?: ""
        if (addr.isNotEmpty()) {
            prefs.saveTunnelAddr(addr)
        } else {
            val node = withContext(Dispatchers.IO) {
                Tunnel.requestNode(prefs, appContext)
            }
            if (node != null) {
                // A failed tunnel.node request is swallowed, so the handshake still completes
                // without a tunnel address.
                runCatching {
                    val g = l.request("tunnel.node", JSONObject().put("node", node))
                    // Only addresses starting with "tc" are stored; the "tunnel" event applies the
                    // same check.
                    g.optJSONObject("r")?.optString("addr")?.takeIf { it.startsWith("tc") }?.let {
                        prefs.saveTunnelAddr(it)
                    }
                }
            }
        }
        // The snapshot is applied before the state becomes Online, so observers of connState see
        // populated history and cards.
        applySnapshot(r.optJSONObject("pixel"))
        pixelAlert.value = null
        pixelBusy.value = false
        mutableConnState.value = ConnectionState.Online
        refreshPixel()
        registerPush(l)
        refreshStatus()
        refreshSessions()
        // The situation is sent in its own coroutine and does not delay the rest of the handshake.
        val situation = BluetoothUtils.readSessionInfo(appContext)
        if (situation != null) {
            scope.launch { sendSituation(l, situation) }
        }
        // A call still held locally is resumed over the new link.
        if (voiceSession != null) {
            scope.launch { resumeTalk(l) }
        }
    }

    /** Device name via user-settable Global key; "Manufacturer Model" fallback. */
    private fun deviceName(): String {
        val global = runCatching {
            Settings.Global.getString(appContext.contentResolver, Settings.Global.DEVICE_NAME)
        }.getOrNull()
        // A null, blank or unreadable global name falls back, e.g. "Google Pixel 7".
        if (global != null && !global.isBlank()) return global
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /** Server push events. */
    private fun handleEvent(type: String, body: JSONObject) {
        when (type) {
            "talk.hush" -> {
                val voice = voiceSession
                if (voice != null) {
                    // Pause, flush and play discard queued audio while leaving the track ready for
                    // the next output.
                    val track = voice.player
                    if (track != null) {
                        runCatching {
                            track.pause()
                            track.flush()
                            track.play()
                        }
                    }
                    voice.tts?.stop()
                }
            }

            "tunnel" -> {
                val addr = body.optString("addr")
                if (addr.startsWith("tc")) prefs.saveTunnelAddr(addr)
            }

            "talk.say" -> {
                val voice = voiceSession
                if (voice != null) {
                    val id = body.optInt("id")
                    val text = body.optString("text")
                    val sayLang = body.optString("lang")
                    val speak: (TextToSpeech) -> Unit = { tts -> voice.speak(tts, text, id, sayLang) }
                    val tts = voice.tts
                    if (tts != null) {
                        speak(tts)
                        return
                    }
                    // The engine is created on first use; its init callback needs the new instance.
                    var engine: TextToSpeech? = null
                    engine = TextToSpeech(voice.context) { status -> voice.onTtsReady(engine, status, id, speak) }
                    return
                }
                // Without a local voice session, the say request is relayed instead of spoken.
                scope.launch { relaySay(body) }
            }

            "pixel.card" -> {
                val card = parseCard(body)
                // Filtering by request then appending replaces an earlier card with the same
                // request and moves it to the end.
                cards.value = cards.value.filter { it.request != card.request } + card // re-push replaces
                // The notification is shown only while not suspended; the card list is updated
                // either way.
                if (!suspended) {
                    NotifyUtils.showCardNotification(
                        appContext,
                        card.request,
                        card.head,
                        card.text.ifEmpty { card.items.joinToString(" · ") })
                    return
                }
            }

            "hands.do" -> {
                val hands = handsController
                // The action runs on the hands bridge's own scope.
                hands.scope.launch { hands.perform(body) }
            }

            "talk" -> {
                val mine = body.optString("owner") == prefs.hostId
                if (body.has("state")) {
                    val state = body.optString("state")
                    // "off" ends a local call through stopTalk, which also resets talkState; with
                    // no local call only the mirrored state is reset.
                    if (state == "off") {
                        if (voiceSession != null) {
                            stopTalk()
                            return
                        }
                        talkState.value = CallInfo()
                        return
                    }
                    // Someone else's talk is only mirrored while no local call runs.
                    if (!mine && voiceSession == null) {
                        talkState.value = talkState.value.copy(
                            state = state, speed = body.optString("engine")
                        )
                    }
                }
                body.optJSONObject("activity")?.let { act ->
                    talkState.value = talkState.value.copy(
                        activity = act.optString("state", "listening"),
                        tool = act.optString("tool")
                    )
                }
                if (body.has("speaking"))
                    talkState.value = talkState.value.copy(speaking = body.optBoolean("speaking"))
                if (body.has("usage"))
                    talkState.value = talkState.value.copy(usage = body.optString("usage"))
                body.optJSONObject("partial")?.let { p ->
                    talkState.value = talkState.value.copy(partial = p.optString("text"))
                }
                body.optJSONObject("line")?.let { ln ->
                    val text = ln.optString("text")
                    // Blank lines are not added to history, but the partial text is still cleared.
                    if (!text.isBlank()) addHistory(
                        Line(
                            if (ln.optString("role") == "user") "u" else "p",
                            text,
                            System.currentTimeMillis(),
                            false
                        )
                    )
                    talkState.value = talkState.value.copy(partial = "")
                }
                // Errors are recorded only for a talk owned by this host.
                if (body.has("error") && mine) {
                    addHistory(Line("e", body.optString("error"), System.currentTimeMillis()))
                    return
                }
            }

            "inbox" -> unseenCount.value = body.optInt("count")

            "app.update" -> {
                val manifest = body.optString("manifest")
                val sig = body.optString("sig")
                val app = appContext.applicationContext
                // A manifest that is not valid Base64 drops the event without an update attempt.
                val bytes = runCatching { Base64.decode(manifest, Base64.DEFAULT) }.getOrNull() ?: return
                AppUpdate.scope.launch { AppUpdate.install(app, bytes, sig) }
            }

            "browser.frame" -> {
                // tryEmit never suspends; with no subscriber the frame is discarded, and a slow
                // subscriber keeps only the newest two buffered frames.
                browserEvents.tryEmit(body)
                return
            }

            "pixel.card-gone" -> {
                val req = body.optString("request")
                cards.value = cards.value.filter { it.request != req }
                runCatching {
                    // Cancellation matches by tag and id, so it removes only a notification posted
                    // as "card:<request>" with id 1000.
                    NotificationManagerCompat.from(appContext).cancel("card:$req", 1000)
                }
            }

            "pixel.lines" -> {
                // Our own lines come back in the event; the sender already has them.
                if (body.optString("from") == prefs.hostId) return
                val lines = parseLines(body.optJSONArray("lines"))
                // History is capped at 200 lines; for example 190 existing plus 15 new keeps the
                // last 200 and drops the oldest 5.
                history.value = (history.value + lines).takeLast(200)
                if (!suspended) {
                    // Only the last notice line in a batch produces a notification.
                    val notice = lines.lastOrNull { it.role == "n" }
                    if (notice != null) {
                        NotifyUtils.showPushNotice(appContext, "notice", notice.text, 1)
                        return
                    }
                }
            }

            "pixel.state" -> {
                // A missing state defaults to "idle".
                pixelActivity.value = body.optString("state", "idle")
                pixelTool.value = body.optString("tool")
            }
        }
    }

    private fun parseCard(o: JSONObject): Card {
        val items = o.optJSONArray("items")
        return Card(
            o.optString("request"),
            o.optString("tool"),
            o.optString("head"),
            o.optString("text"),
            o.optBoolean("editable"),
            if (items != null) (0 until items.length()).map { items.optString(it) } else emptyList(),
            o.optString("yes"),
            o.optString("no"),
            o.optBoolean("danger")
        )
    }

    private fun parseLines(arr: JSONArray?): List<Line> {
        if (arr == null) return emptyList()
        return (0 until arr.length()).map {
            // A non-object entry throws here and fails the whole batch; a missing role defaults to
            // "p".
            val o = arr.getJSONObject(it)
            Line(
                o.optString("r", "p"),
                o.optString("t"),
                o.optLong("at"),
                o.optInt("v") == 1,
                FileRefs.parse(o.optJSONArray("files"))
            )
        }
    }

    fun refreshSessions() {
        val l = link
        // A closed link is treated like no link.
        if (l == null || l.closed) return
        scope.launch { syncSessions(l) }
    }

    /** Sends the current situation, or brings the link up if there is none. */
    fun reportSituation() {
        // With no stored session info, a situation with car=false and the current time is sent.
        val situation = BluetoothUtils.readSessionInfo(appContext)
            ?: JSONObject().put("car", false).put("since", System.currentTimeMillis())
        val l = link
        if (l != null && !l.closed) {
            scope.launch { sendSituation(l, situation) }
            return
        }
        ensureConnecting()
        // When not suspended, this restarts the background linger job via setSuspended.
        if (!suspended) setSuspended(false)
    }

    // ── Sending ──────────────────────────────────────────────────────────

    fun sendText(text: String, files: List<Att>) {
        // Text is trimmed and capped at 8000 characters; anything empty after trimming is ignored.
        val safe = text.trim().take(8000)
        if (safe.isEmpty()) return
        val l = link
        if (l == null) {
            // Offline sends become an error line in history instead of throwing.
            addHistory(Line("e", "offline", System.currentTimeMillis()))
            return
        }
        addHistory(
            Line(
                "u",
                safe + files.joinToString("") { it.ref },
                System.currentTimeMillis()
            )
        )
        busy.value = true
        scope.launch { sendTurn(l, safe, files) }
    }

    suspend fun sendToSession(id: String, text: String, files: List<Att>): JSONObject {
        val l = link ?: throw PairingException("offline")
        val params = JSONObject().put("id", id).put("text", text)
            .put("files", JSONArray(files.map { it.ref }))
        // Allows up to 120 seconds for the reply.
        val resp = l.request("sessions.send", params, 120000L)
        return resp.optJSONObject("r") ?: JSONObject()
    }

    suspend fun sessionMedia(id: String): List<Att> {
        val l = link ?: throw PairingException("offline")
        val resp = l.request("sessions.media", JSONObject().put("id", id))
        return FileRefs.parse(resp.optJSONObject("r")?.optJSONArray("items"))
    }

    /** Drops the link but keeps the pairing. */
    fun disconnect() {
        // The probe loop is cancelled before closing so it cannot redial right after the
        // disconnect.
        probeJob?.cancel()
        probeJob = null
        link?.close(null)
        link = null
        // An unpaired hub stays Unpaired instead of turning Offline.
        if (prefs.isPaired) mutableConnState.value = ConnectionState.Offline
    }

    fun refreshStatus() {
        val l = link ?: return
        scope.launch { syncStatus(l) }
    }

    suspend fun takeInbox(): List<InboxItem> {
        val l = link ?: return emptyList()
        val resp = l.request("inbox.take")
        val items = resp.optJSONObject("r")?.optJSONArray("items") ?: JSONArray()
        // The count is reset only after inbox.take returns; if the request throws it is left
        // unchanged.
        unseenCount.value = 0
        return (0 until items.length()).map {
            val o = items.getJSONObject(it)
            InboxItem(
                kind = o.optString("kind"),
                text = o.optString("name"),
                session = o.optString("session").ifEmpty { o.optString("id") })
        }
    }

    suspend fun loadThumb(ref: String): ByteArray? {
        val l = link ?: throw PairingException("offline")
        val resp = l.request("files.thumb", JSONObject().put("ref", ref))
        val b64 = resp.optJSONObject("r")?.optString("jpeg")
        // An empty or missing jpeg field yields null; malformed Base64 throws from decode.
        return if (b64.isNullOrEmpty()) null else Base64.decode(b64, Base64.DEFAULT)
    }

    suspend fun loadUsage(): List<UsageWindow> {
        val l = link ?: throw PairingException("offline")
        val resp = l.request("usage.get")
        val windows = resp.optJSONObject("r")?.optJSONArray("windows") ?: JSONArray()
        return (0 until windows.length()).map {
            val o = windows.getJSONObject(it)
            UsageWindow(
                o.optString("name"),
                o.optString("label"),
                o.optInt("used"),
                o.optLong("resetIn"),
                o.optBoolean("runOut")
            )
        }
    }

    suspend fun viewSession(id: String, last: String): JSONObject {
        val l = link ?: throw PairingException("offline")
        val obj = JSONObject().put("id", id).put("lines", 90).put("styled", true).put("last", last)
        val resp = l.request("sessions.view", obj)
        return resp.optJSONObject("r") ?: JSONObject()
    }

    private fun addHistory(line: Line) {
        history.value = (history.value + line).takeLast(200)
    }

    fun sendCardAnswer(
        card: Card,
        edited: Boolean = false,
        text: String = "",
        note: String? = null,
        at: Long = 0L,
        callback: (Any?) -> Unit
    ) {
        val l = link
        if (l == null) {
            // The callback gets the string "offline" instead of a result.
            callback("offline")
            return
        }
        scope.launch { answerCard(card, edited, at, note, text, l, callback) }
    }

    fun applySnapshot(snap: JSONObject?) {
        if (snap == null) return
        history.value = parseLines(snap.optJSONArray("history"))
        val cs = snap.optJSONArray("cards")
        cards.value =
            if (cs == null) emptyList() else (0 until cs.length()).map { parseCard(cs.getJSONObject(it)) }
        busy.value = snap.optBoolean("busy")
        // Empty parts are skipped: agent "a" with an empty model gives "a", both present give "a
        // m".
        pixelNote.value = listOf(snap.optString("agent"), snap.optString("model")).filter { it.isNotEmpty() }.joinToString(" ")
        // A missing brief or unseen value gives zero.
        unseenCount.value = snap.optJSONObject("brief")?.optInt("unseen") ?: 0
    }

    // ── Browser ──────────────────────────────────────────────────────────

    suspend fun sendBrowserInput(id: String, input: JSONObject): JSONObject {
        val l = link ?: throw PairingException("offline")
        // put modifies and returns the same object, so the caller's input gains the "id" field.
        val obj = input.put("id", id)
        val resp = l.request("browser.input", obj, 30000L)
        return resp.optJSONObject("r") ?: JSONObject()
    }

    suspend fun listBrowserSessions(): List<BrowserSession> {
        val l = link ?: throw PairingException("offline")
        val r = l.request("browser.list")
        val arr = r.optJSONObject("r")?.optJSONArray("sessions") ?: JSONArray()
        return (0 until arr.length()).map {
            val o = arr.getJSONObject(it)
            BrowserSession(
                id = o.optString("id"),
                title = o.optString("title"),
                project = o.optString("project"),
                open = o.optBoolean("open"),
                url = o.optString("url"),
                global = o.optBoolean("global"),
            )
        }
    }

    suspend fun browserShot(id: String, width: Int, last: String): JSONObject {
        val l = link ?: throw PairingException("offline")
        val obj = JSONObject().put("id", id).put("width", width).put("last", last)
        val resp = l.request("browser.shot", obj, 30000L)
        return resp.optJSONObject("r") ?: JSONObject()
    }

    suspend fun watchBrowser(id: String, w: Int, h: Int, d: Float, m: Boolean): JSONObject {
        val l = link ?: throw PairingException("offline")
        val obj = JSONObject().put("id", id).put("width", w).put("height", h).put("density", d).put("mobile", m)
        val resp = l.request("browser.watch", obj, 30000L)
        return resp.optJSONObject("r") ?: JSONObject()
    }

    // ── Talk ─────────────────────────────────────────────────────────────

    fun stopTalk() {
        val c = voiceSession
        // Devices are released only while running; running is cleared first, and each release is
        // isolated so one failure does not skip the rest.
        if (c != null && c.running) {
            c.running = false
            runCatching { c.recorder?.stop() }
            runCatching { c.recorder?.release() }
            runCatching { c.player?.stop() }
            runCatching { c.player?.release() }
            runCatching { c.echoCanceler?.release() }
            runCatching { c.noiseSuppressor?.release() }
            runCatching {
                c.tts?.stop()
                c.tts?.shutdown()
            }
            // Nulling the handles makes later hush and say events skip the released objects.
            c.recorder = null; c.player = null; c.tts = null; c.echoCanceler = null; c.noiseSuppressor = null
            // From Android 12 the communication device is cleared; older releases turn the
            // speakerphone off. The saved audio mode is restored in both cases.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                runCatching { c.audioManager.clearCommunicationDevice() }
            } else {
                c.audioManager.isSpeakerphoneOn = false
            }
            c.audioManager.mode = c.savedMode
        }
        // The session reference and the call service are dropped even when the call was not
        // running.
        voiceSession = null
        runCatching {
            appContext.stopService(Intent(appContext, CallService::class.java))
        }
        talkState.value = CallInfo()
        if (!suspended) setSuspended(false)
    }

    /** Resets everything to the unpaired state while [wiping] is set. */
    fun clearSession() {
        // The wiping flag is cleared first, so later setSuspended and logout calls take their
        // normal paths.
        wiping.value = false
        val t = tunnel
        if (t != null) {
            runCatching { t.channel.close() }
        }
        tunnel = null
        link?.close(null)
        link = null
        history.value = emptyList()
        cards.value = emptyList()
        pending.value = emptyList()
        pcName.value = ""
        lastHost.value = ""
        mutableConnState.value = ConnectionState.Unpaired
    }

    /** Starts the reconnect loop unless one is running or nothing is paired. */
    fun ensureConnecting() {
        val job = probeJob
        // Because && binds tighter than ||, this returns when a loop is still active or when
        // nothing is paired.
        if (job != null && job.isActive || !prefs.isPaired) return
        probeJob = scope.launch { reconnectLoop() }
    }

    /**
     * Any running card job is cancelled on every call; while wiping nothing new starts. True
     * reconnects and refreshes sessions, false starts the background linger.
     */
    fun setSuspended(value: Boolean) {
        suspended = value
        cardJob?.cancel()
        if (wiping.value) return
        if (value) {
            ensureConnecting()
            refreshSessions()
            return
        }
        cardJob = scope.launch { lingerInBackground() }
    }

    /** Unpairs: drops the link, keys, preferences and all cached state. */
    fun logout() {
        // During a wipe, logout only resets in-memory state and the link; keys and preferences are
        // left alone.
        if (wiping.value) {
            clearSession()
            return
        }
        stopTalk()
        disconnect()
        runCatching { FileRefs.clear() }
        // Key deletion holds the PushKeys lock, so it is serialised with any other code locking on
        // PushKeys.
        synchronized(PushKeys) {
            runCatching {
                val store = KeyStore.getInstance("AndroidKeyStore")
                store.load(null)
                // The alias is deleted only if present; any keystore failure is swallowed.
                store.takeIf { it.containsAlias("ebst-push-v1") }?.deleteEntry("ebst-push-v1")
            }
        }
        pushSent.value = false
        prefs.p.edit().clear().apply()
        val hands = handsController
        hands.cancelPending()
        hands.lastSessionId.value = emptyList()
        hands.logEntries.clear()
        appContext.getSharedPreferences("hands", Context.MODE_PRIVATE).edit().clear().apply()
        history.value = emptyList()
        cards.value = emptyList()
        pending.value = emptyList()
        pcName.value = ""
        pixelBusy.value = false
        mutableConnState.value = ConnectionState.Unpaired
    }

    suspend fun sendKey(id: String, key: String) {
        val l = link ?: throw PairingException("offline")
        val obj = JSONObject().put("id", id).put("key", key)
        l.request("sessions.key", obj)
    }

    fun logError(code: String) = addHistory(Line("e", code, System.currentTimeMillis()))

    // ── Dialing ──────────────────────────────────────────────────────────

    /** Known LAN hosts first, then discovery, then the tunnel. */
    suspend fun connectTunnel(): Pair<SSLSocket, ProcessEntry?> {
        var failure: PairingException? = null
        // The last successful host is tried first, then the saved host list, which may contain it
        // again.
        val hosts = buildList {
            if ((prefs.p.getString("last_host", "") ?: "").isNotEmpty()) {
                add(prefs.p.getString("last_host", "") ?: "")
            }
            addAll(prefs.hosts())
        }
        try {
            val (sock, host) = TlsConnector.connectToServers(
                hosts, prefs.p.getInt("port", 0), prefs.trustedLocation()
            )
            prefs.saveLastHost(host)
            return sock to null
        } catch (e: PairingException) {
            failure = e
        }

        // Discovery results are looked up by the trusted fingerprint.
        val fingerprint = prefs.trustedLocation()
        val found = withContext(Dispatchers.IO) {
            Discovery.find(fingerprint)
        }
        if (found.isNotEmpty()) {
            try {
                val (sock, host) = TlsConnector.connectToServers(
                    found.map { it.host }, found.first().port, prefs.trustedLocation()
                )
                // The first result's port is saved and used for every discovered host.
                prefs.p.edit().putInt("port", found.first().port).apply()
                // Discovered hosts are placed ahead of the previously saved ones.
                prefs.saveHosts(found.map { it.host } + prefs.hosts())
                prefs.saveLastHost(host)
                return sock to null
            } catch (e: PairingException) {
                failure = e
            }
        }

        // The tunnel is tried only when an address is saved and the native library is present.
        if ((prefs.p.getString("tunnel_addr", "") ?: "").isNotEmpty() &&
            File(appContext.applicationInfo.nativeLibraryDir, "libtailcat.so").exists()
        ) {
            val addr = prefs.p.getString("tunnel_addr", "") ?: ""
            val port = prefs.p.getInt("port", 0)
            val proc = withContext(Dispatchers.IO) {
                Tunnel.start(appContext, prefs, addr, port)
            }
            try {
                val (sock, _) = TlsConnector.connectToServers(
                    listOf("127.0.0.1"), proc.port, prefs.trustedLocation(), 3000, 25000
                )
                return sock to proc
            } catch (e: Exception) {
                // On any failure the tunnel process is destroyed so it is not left running, and
                // the error is rethrown.
                runCatching { proc.process.destroy() }
                throw e
            }
        }
        throw failure ?: PairingException("unreachable")
    }

    // ── Pairing ──────────────────────────────────────────────────────────

    fun runHandsCode(code: HandCode) {
        // Pairing starts only once; repeated codes are ignored while a run is active or done.
        if (phase.value !is PairingState.Active && phase.value !is PairingState.Done) {
            phase.value = PairingState.Active
            scope.launch { pair(code) }
        }
    }

    fun refreshPixel() {
        val l = link ?: return
        scope.launch { syncPixel(l) }
    }

    // ── Firebase ─────────────────────────────────────────────────────────

    fun registerPush(l: Link) {
        val callback: (String?) -> Unit = { token -> onPushToken(l, token) }
        // Without Play Services the token callback gets null right away.
        if (!BluetoothUtils.hasPlayServices(appContext)) {
            callback(null)
            return
        }
        runCatching {
            // If getting the instance throws, the callback gets null; the token is passed on only
            // on success.
            FirebaseMessaging.getInstance().token.addOnSuccessListener(callback)
        }.onFailure { callback(null) }
    }

    suspend fun reportPixel(s: Line, reason: String, note: String) {
        val l = link
        // A closed link counts as offline.
        if (l == null || l.closed) throw PairingException("offline")
        val obj = JSONObject().put("text", s.text).put("at", s.at).put("reason", reason)
            .put("note", note)
        l.request("pixel.report", obj)
    }
}
