/*
 * Runs capability commands that arrive as JSON: it checks the phone's access levels, may offer to
 * switch on a disabled gate or ask the user through high-priority notifications, runs the
 * operation via HandDispatcher and sends a "hands.done" reply through commandSink. Each prompt
 * parks a CompletableDeferred keyed by handId in pendingRequests or pendingOffers and lists the
 * ask in pendingHands. resolvePending or cancelPending completes it; otherwise a 75-second timeout
 * does, and a finally block then clears the entry and cancels the notification. Outcomes are
 * prepended to a 40-entry log kept in shared preferences. Session grants are held as time-limited
 * leases in activeSessions.
 */
package app.bluetooth

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notify.Notifier.baseBuilder as buildNotification
import app.notify.Notifier.handAnswerIntent as okAnswerIntent
import app.notify.Notifier.offerIntent
import app.notify.Notifier.postNotification
import app.notify.Notifier.showPanel as notifyWithIntent
import app.notify.NotifyUtils.Companion.askTitle
import app.notify.NotifyUtils.Companion.describeAction as describeOp
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import hands.dispatch.HandDispatcher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HandsBridge(
    val context: Context,
    val phoneChannel: PhoneChannel,
    val phoneAccess: ActionHandler,
    val sessionAccess: ActionHandler,
    val commandSink: CommandSink,
) {
    /**
     * Asks still awaiting an answer; each is added before its notification is posted and removed
     * in the prompt's finally block.
     */
    val pendingHands = MutableStateFlow<List<HandAsk>>(emptyList())
    /**
     * Holds the capability id of the non-streaming command being run, and is reset to empty when
     * handleCommand finishes.
     */
    val lastSessionIndex = MutableStateFlow("")
    val logEntries = MutableStateFlow(loadLog())
    val activeSessions = MutableStateFlow<List<SessionLease>>(emptyList())

    /**
     * Keyed by handId, so an answer reaches the coroutine that owns that id; a second ask with the
     * same id replaces the earlier entry.
     */
    val pendingRequests = HashMap<Int, CompletableDeferred<Boolean>>()
    val pendingOffers = HashMap<Int, CompletableDeferred<String>>()
    /**
     * Maps a gate name ("sessions" or a capability id) to the millisecond time the user last
     * declined or ignored an offer for it.
     */
    val lastAskTimes = HashMap<String, Long>()

    /**
     * Reads back the array written by appendLog using the same short keys; any parse failure
     * yields an empty log rather than an exception.
     */
    private fun loadLog(): List<HandLog> = runCatching {
        val array = JSONArray(context.getSharedPreferences("hands_log", 0).getString("log", "[]"))
        (0 until array.length()).map { i ->
            val item = array.getJSONObject(i)
            HandLog(item.optLong("at"), item.optString("o"), item.optString("c"), item.optString("p"), item.optBoolean("ok"), item.optString("e"))
        }
    }.getOrDefault(emptyList())

    /**
     * Allow completes only the consent wait. A deny also answers a pending offer with "no", so one
     * deny action can end either kind of prompt.
     */
    fun resolvePending(handId: Int, allow: Boolean) {
        pendingRequests[handId]?.complete(allow)
        if (!allow) pendingOffers[handId]?.complete("no")
    }

    /**
     * Returns true only when the user allows within 75 seconds; a timeout or deny yields false.
     */
    suspend fun requestConsent(ask: HandAsk): Boolean {
        val deferred = CompletableDeferred<Boolean>()
        pendingRequests[ask.handId] = deferred
        pendingHands.value = pendingHands.value + ask

        val id = ask.handId
        // On Android 12+ the action only runs once the phone is unlocked
        val allow = NotificationCompat.Action.Builder(null, context.getString(R.string.hand_allow), okAnswerIntent(context, id, true))
            .setAuthenticationRequired(Build.VERSION.SDK_INT >= 31)
            .build()
        // The notification's own timeout matches the await timeout, so the card disappears about
        // when the wait gives up.
        val n = buildNotification(context, "cards",
            askTitle(context, ask.origin), ask.what)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTimeoutAfter(75_000L)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .addAction(allow)
            .addAction(0, context.getString(R.string.hand_deny), okAnswerIntent(context, id, false))

        // The "hand:$id" tag gives each ask its own notification under the shared numeric id, and
        // the finally block cancels by that same pair.
        postNotification(context, 3000, n, "hand:$id")

        return try {
            // await never yields null, so null here means only that the timeout expired.
            withTimeoutOrNull(75_000L) { deferred.await() } ?: false
        } finally {
            // Runs on cancellation too, so a cancelled caller leaves no stale entry, listed ask or
            // notification.
            pendingRequests.remove(id)
            pendingHands.value = pendingHands.value.filter { it.handId != id }
            runCatching { NotificationManagerCompat.from(context).cancel("hand:$id", 3000) }
        }
    }

    /**
     * Works on snapshot copies of the maps; the waiting coroutines remove their own entries in
     * their finally blocks.
     */
    fun cancelPending() {
        for (d in pendingRequests.values.toList()) d.complete(false)
        for (d in pendingOffers.values.toList()) d.complete("no")
    }

    /**
     * Returns "on", "ask" or "no"; a timeout counts as "no".
     */
    suspend fun offerChoice(ask: HandAsk): String {
        val deferred = CompletableDeferred<String>()
        pendingOffers[ask.handId] = deferred
        pendingHands.value = pendingHands.value + ask

        val id = ask.handId
        val n = buildNotification(context, "cards",
            askTitle(context, ask.origin), ask.what)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setTimeoutAfter(75_000L)
            .setAutoCancel(false)
            .setOnlyAlertOnce(true)
            .addAction(
                NotificationCompat.Action.Builder(null, context.getString(R.string.hand_offer_always), offerIntent(context, id, "on", 1))
                    .setAuthenticationRequired(Build.VERSION.SDK_INT >= 31)
                    .build(),
            )
            .addAction(
                NotificationCompat.Action.Builder(null, context.getString(R.string.hand_offer_ask), offerIntent(context, id, "ask", 2))
                    .setAuthenticationRequired(Build.VERSION.SDK_INT >= 31)
                    .build(),
            )
            .addAction(0, context.getString(R.string.hand_offer_no), offerIntent(context, id, "no", 3))

        postNotification(context, 3000, n, "hand:$id")

        val r = try {
            withTimeoutOrNull(75_000L) { deferred.await() } ?: "no"
        } finally {
            pendingOffers.remove(id)
            pendingHands.value = pendingHands.value.filter { it.handId != id }
            runCatching { NotificationManagerCompat.from(context).cancel("hand:$id", 3000) }
        }
        return r
    }

    @Throws(JSONException::class)
    fun appendLog(entry: HandLog) {
        // Newest first and capped at 40, so with 40 entries stored, adding one drops the oldest.
        val entries = (listOf(entry) + logEntries.value).take(40)
        logEntries.value = entries
        val array = JSONArray()
        entries.forEach {
            array.put(JSONObject().put("at", it.at).put("o", it.origin).put("c", it.cap)
                .put("p", it.op).put("ok", it.ok).put("e", it.code))
        }
        context.getSharedPreferences("hands_log", 0).edit().putString("log", array.toString()).apply()
    }

    /**
     * Drops every lease of the session and closes each Bluetooth stream it owns, giving
     * "closed_on_phone" as the reason.
     */
    fun closeSession(session: String) {
        activeSessions.value = activeSessions.value.filterNot { it.session == session }
        for (s in BluetoothStreams.stateFlow.value.filter { it.owner == session })
            BluetoothStreams.closeStream(s.id, context, "closed_on_phone")
    }

    suspend fun handleCommand(m: JSONObject) {
        val id = m.optInt("id")
        val cap = RadioScanBackend.findById(m.optString("cap"))
        val op = m.optString("op")
        val args = m.optJSONObject("args") ?: JSONObject()
        // Origin defaults to "pixel" and is cut to 60 characters; without a session name, the
        // origin is shown in its place.
        val origin = m.optString("origin", "pixel").take(60)
        val sessionId = m.optJSONObject("session")?.optString("id").orEmpty().take(80)
        val sessionName = m.optJSONObject("session")?.optString("name").orEmpty().take(60).ifEmpty { origin }
        // Stream traffic and log reads skip the prompts and are only logged when they fail
        val streaming = (cap == CapabilityType.BLUETOOTH && op in setOf("write", "read", "notify", "close")) ||
            (cap == CapabilityType.X && op in setOf("chunk", "commit"))
        val readingLogs = cap == CapabilityType.X && op == "logs"
        // The reply always carries the command id, whether it succeeds or fails.
        val out = JSONObject().put("id", id)
        var code = ""

        try {
            if (cap == null) throw HandException("bad_op", "unknown capability")
            var level = HandGuard.levelOf(context, cap)
            // Lists the session gate first when this command has a session and sessions are off,
            // then the capability itself if it is off; both may be offered in turn.
            val gates = listOfNotNull(
                if (sessionId.isNotEmpty() && HandGuard.sessionsLevel(context) == AccessLevel.OFF) "sessions" else null,
                if (level == AccessLevel.OFF) cap.id else null,
            )
            var offered = false
            // Each switched-off gate may be offered to the user, at most once an hour
            for (gate in gates) {
                val forSessions = gate == "sessions"
                val offCode = if (forSessions) "sessions_off" else "hands_off"
                // True if the gate was declined in the last hour; for example, a decline 30
                // minutes ago makes the next command fail at once with the off code.
                val recentlyOffered = (lastAskTimes[gate] ?: 0L) > System.currentTimeMillis() - 3_600_000L
                // An offer is made only when the command requests one, is not stream traffic or a
                // log read, and the gate was not declined recently.
                if (!(m.optBoolean("offer") && !streaming && !readingLogs && !recentlyOffered)) {
                    throw HandException(offCode, "$gate is turned off on the phone")
                }
                val text = context.getString(
                    if (forSessions) R.string.hand_offer_sessions else R.string.hand_offer,
                    context.getString(cap.labelRes), describeOp(context, cap, op, args),
                )
                val ask = HandAsk(id, if (sessionId.isEmpty()) origin else sessionName, text, true, if (forSessions) "" else cap.id)
                val choice = when (offerChoice(ask)) {
                    "on" -> AccessLevel.ON
                    "ask" -> AccessLevel.ASK
                    else -> {
                        // Only a decline or timeout is timed, so an accepted gate can be offered
                        // again later if it is switched off.
                        lastAskTimes[gate] = System.currentTimeMillis()
                        throw HandException(offCode, "the user kept $gate off")
                    }
                }
                // Saves the choice, then rereads the level so the ASK check further down sees the
                // new setting.
                if (forSessions) HandGuard.setSessionsLevel(context, choice) else HandGuard.setLevel(context, cap, choice)
                sessionAccess.refresh()
                level = HandGuard.levelOf(context, cap)
                // Having offered forces the confirmation prompt below even if the user picked
                // "on".
                offered = true
            }

            // Even after the gates pass, the capability may still lack consent or an Android
            // permission; the user gets a notification that opens the app's hands screen.
            if (!HandGuard.isReady(context, cap)) {
                val title = context.getString(R.string.hand_grant_title, context.getString(cap.labelRes))
                val intent = Intent(context, MainActivity::class.java).putExtra("open", "hands")
                notifyWithIntent(context, title, intent)
                throw HandException(
                    "needs_access",
                    cap.id + " needs the user's consent and Android permission in the phone app; a notification leads the user there",
                )
            }

            var leased = false
            if (sessionId.isNotEmpty()) {
                val sessionsLevel = HandGuard.sessionsLevel(context)
                // Rechecked here because the offer loop may have changed the sessions level.
                if (sessionsLevel == AccessLevel.OFF) throw HandException("sessions_off", "sessions may not use the phone")
                // At ASK level a session is prompted once per capability, unless it already holds
                // an unexpired lease for it; stream traffic never prompts.
                if (sessionsLevel == AccessLevel.ASK && !streaming &&
                    activeSessions.value.none { it.session == sessionId && it.cap == cap.id && it.expiresAt > System.currentTimeMillis() }
                ) {
                    val text = context.getString(R.string.hand_ask_lease, context.getString(cap.labelRes), describeOp(context, cap, op, args))
                    if (!requestConsent(HandAsk(id, sessionName, text))) {
                        throw HandException("declined", "the user declined on the phone")
                    }
                    // A granted session keeps this capability for two hours
                    activeSessions.value = activeSessions.value.filter { it.session != sessionId || it.cap != cap.id } +
                        SessionLease(sessionId, sessionName, cap.id, System.currentTimeMillis() + 7_200_000L)
                    // A fresh lease counts as consent, so the general prompt below is skipped.
                    leased = true
                }
            }

            // Prompts when the level is ASK, after an offer, or when the command asks for
            // confirmation, unless this is stream traffic, a log read or a new lease.
            if (!streaming && !readingLogs && !leased && (level == AccessLevel.ASK || offered || m.optBoolean("confirm"))) {
                val who = if (sessionId.isEmpty()) origin else sessionName
                if (!requestConsent(HandAsk(id, who, describeOp(context, cap, op, args)))) {
                    throw HandException("declined", "the user declined on the phone")
                }
            }

            if (!streaming && !readingLogs) lastSessionIndex.value = cap.id
            // Commands without a session are owned by "pixel", the owner value that closeSession
            // matches against for sessions.
            val owner = if (sessionId.isNotEmpty()) sessionId else "pixel"
            out.put("ok", true)
            // Runs the operation on the IO dispatcher and stores what it returns as the reply's
            // result.
            out.put("result", withContext(Dispatchers.IO) {
                HandDispatcher.run(this@HandsBridge, cap, op, args, owner, sessionId, sessionName)
            })
        } catch (e: CancellationException) {
            throw e
        } catch (e: HandException) {
            out.put("ok", false).put("code", e.code).put("error", e.message)
            code = e.code
        } catch (e: SecurityException) {
            out.put("ok", false).put("code", "denied").put(
                "error",
                "Android refused: ${e.message?.take(160)}",
            )
            code = "denied"
        } catch (e: Exception) {
            // Any other error reports "failed" with up to 200 characters of its message, or the
            // exception's class name when there is no message.
            out.put("ok", false).put("code", "failed").put(
                "error",
                e.message?.take(200) ?: e::class.java.simpleName,
            )
            code = "failed"
        } finally {
            lastSessionIndex.value = ""
        }

        // Stream traffic and log reads are logged only when they fail, except that every commit is
        // logged.
        if ((!streaming && !readingLogs) || code.isNotEmpty() || op == "commit") {
            appendLog(
                HandLog(
                    System.currentTimeMillis(),
                    if (sessionId.isEmpty()) origin else sessionName,
                    cap?.id ?: m.optString("cap").take(20),
                    op.take(20),
                    code.isEmpty(),
                    code,
                ),
            )
        }
        // A failure to send the reply is ignored, so it cannot undo the finished command or its
        // log entry.
        runCatching { commandSink.send("hands.done", out) }
    }
}
