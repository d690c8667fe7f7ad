/*
 * Holds the staff-chat state for the UI as StateFlows and keeps it in step with a remote service
 * through client.request calls named "staff.list", "staff.chat", "staff.send" and similar. A
 * status push enters through applyStatus, which launches refreshAgents. Selecting an agent runs
 * loadChat, which parses a page of rows and folds it into rows through mergeRows, keeping at most
 * 200 rows in ROW_ORDER. Pushed rows go through postNotification, which updates the open chat and
 * the agent preview and then raises or cancels system notifications, using notifiedKeys to avoid
 * repeats. Background failures become short codes through runOrError and reach the UI as
 * agentError through syncError.
 */
package app.remote

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.notify.Notifier
import app.util.Sanitizer
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * notificationSettings (whether the app is in front) is only asked before a notification is
 * posted, and client carries
 * every remote call with a per-call timeout in milliseconds.
 */
class StaffChatRepository(
    val context: Context,
    val scope: CoroutineScope,
    val notificationSettings: () -> Boolean,
    val client: PayloadSender
) {
    /**
     * Turns true when a status reports a positive agent count or a refresh returns agents; only
     * reset or a null status set it back to false.
     */
    val agentsPresent = MutableStateFlow(false)
    val paused = MutableStateFlow(false)
    /**
     * refreshAgents and setPaused keep the previous value when the reply omits "epoch", while
     * applyStatus uses optLong's default of 0.
     */
    val epoch = MutableStateFlow(0L)
    val agents = MutableStateFlow(emptyList<StaffAgent>())
    val selectedId = MutableStateFlow("")
    /**
     * Kept ascending by ROW_ORDER and never longer than 200, so the first element is the oldest
     * shown row that loadChat pages back from.
     */
    val rows = MutableStateFlow(emptyList<StaffRow>())
    val hasMore = MutableStateFlow(false)
    val loading = MutableStateFlow(false)
    val draftText = MutableStateFlow("")
    /** The selected agent's reply while it is being written (staff.stream). */
    val streamText = MutableStateFlow("")
    val agentError = MutableStateFlow<String?>(null)
    val sessionError = MutableStateFlow<String?>(null)
    /**
     * Holds only the five most recent failed sends; older ones are dropped first.
     */
    val failedSends = MutableStateFlow(emptyList<StaffUnsent>())
    /**
     * Holds the agent id last passed to watchAgent, and refreshAll re-sends the watch for it.
     */
    var watchedId = ""
    /**
     * Maps an agent id to the avatar key it was fetched for and the decoded bitmap. A null bitmap
     * is stored too, so an avatar that fails to decode is not fetched again for the same key.
     */
    val avatarCache = HashMap<String, Pair<String, Bitmap?>>()
    val avatarLock = Mutex()
    /**
     * Holds "agentId:rowId" keys that were already notified. Insertion order lets postNotification
     * evict the oldest key once there are more than 200.
     */
    val notifiedKeys = LinkedHashSet<String>()
    /**
     * Holds the time in milliseconds of the last successful send to each agent, which
     * postNotification uses to decide whether a plain agent reply counts as prompted.
     */
    val lastAgentSeen = HashMap<String, Long>()
    /**
     * Ids that queueAgentFetch has already asked a refresh for. Only reset removes them, so each
     * unknown id starts at most one refresh until then.
     */
    val pendingAgents = HashSet<String>()

    /**
     * Suspends nowhere, so the whole reset applies at once, including the avatar cache and the
     * notification dedupe sets.
     */
    fun reset() {
        agentsPresent.value = false
        paused.value = false
        epoch.value = 0L
        agents.value = emptyList()
        clearSelection()
        loading.value = false
        agentError.value = null
        sessionError.value = null
        failedSends.value = emptyList()
        watchedId = ""
        avatarCache.clear()
        notifiedKeys.clear()
        lastAgentSeen.clear()
        pendingAgents.clear()
    }

    /**
     * Drops only the open chat and its draft; the agent list, caches and errors stay.
     */
    fun clearSelection() {
        selectedId.value = ""
        rows.value = emptyList()
        hasMore.value = false
        draftText.value = ""
    }

    /**
     * Runs emit on scope and always reports through done: null on success, or the code from
     * runOrError. A null emit still gives done(null), and cancellation skips done because
     * runOrError rethrows it.
     */
    fun observe(emit: (suspend (StaffChatRepository) -> Unit)?, done: (String?) -> Unit) {
        scope.launch {
            done(runOrError { emit?.invoke(this@StaffChatRepository) })
        }
    }

    /**
     * A null status clears the list, the selection and the watch target. Otherwise paused and
     * epoch are copied, agentsPresent can only turn true here, and a refresh is launched whose
     * errors land in agentError.
     */
    fun applyStatus(r: JSONObject?) {
        if (r == null) {
            agentsPresent.value = false
            agents.value = emptyList()
            clearSelection()
            this.watchedId = ""
            return
        }
        paused.value = r.optBoolean("paused")
        epoch.value = r.optLong("epoch")
        if (r.optInt("agents") > 0) {
            this.agentsPresent.value = true
        }
        this.scope.launch { syncError { refreshAgents() } }
    }

    suspend fun refreshAgents() {
        // A reply without "r" returns early and leaves all state as it was.
        val list = client.request("staff.list", JSONObject(), 30000L)
        val r = list.optJSONObject("r") ?: return
        paused.value = r.optBoolean("paused")
        epoch.value = r.optLong("epoch", epoch.value)
        val arr = r.optJSONArray("agents") ?: JSONArray()
        val parsed = ArrayList<StaffAgent?>()
        val prev = agents.value
        val n = arr.length()
        for (i in 0 until n) {
            val obj = arr.optJSONObject(i)
            // Entries that are not objects, or that parseAgent rejects, become null and are
            // dropped just below.
            parsed.add(if (obj != null) parseAgent(obj) else null)
        }
        val filterNotNull = parsed.filterNotNull()
        val merged = ArrayList<StaffAgent>(filterNotNull.size)
        for (p in filterNotNull) {
            // Keep a newer last message already known locally.
            val q = prev.firstOrNull { q2 -> q2.id == p.id && q2.lastAt > p.lastAt }
            if (q != null) {
                merged.add(p.copy(lastBy = q.lastBy, lastText = q.lastText, lastAt = q.lastAt))
            } else {
                merged.add(p)
            }
        }
        agents.value = merged
        if (agents.value.isNotEmpty()) {
            this.agentsPresent.value = true
        }
        // A successful refresh clears only the codes in ERROR_STATES; any other code stays until
        // something replaces it.
        if (agentError.value in ERROR_STATES) {
            agentError.value = null
        }
        if (this.selectedId.value.isNotEmpty()) {
            val cur = this.selectedId.value
            // If the selected agent is no longer listed, the open chat is dropped.
            if (agents.value.none { a2 -> a2.id == cur }) {
                clearSelection()
            }
        }
    }

    /**
     * The preview uses the card head for card rows and the row text otherwise, after
     * Sanitizer.clean. An empty cleaned value leaves the preview alone. The check row.at >= lastAt
     * lets a row with an equal timestamp replace the preview, but an older row cannot.
     */
    fun applyRowToAgent(agentId: String, row: StaffRow) {
        val crlfToken = if (row.view == "card") row.card?.head ?: "" else row.t
        val cleaned = Sanitizer.clean(crlfToken)
        if (cleaned.isEmpty()) {
            return
        }
        this.agents.value = agents.value.map { a ->
            if (a.id == agentId && row.at >= a.lastAt) {
                a.copy(lastBy = row.by, lastText = cleaned, lastAt = row.at)
            } else {
                a
            }
        }
    }

    /**
     * Only ids that pass isValidId and are missing from the list trigger a refresh.
     * pendingAgents.add returns false for repeats, so only the first call for an id launches one.
     */
    fun queueAgentFetch(agentId: String) {
        if (!Sanitizer.isValidId(agentId)) {
            return
        }
        if (agents.value.any { it.id == agentId }) {
            return
        }
        if (pendingAgents.add(agentId)) {
            this.scope.launch { syncError { refreshAgents() } }
        }
    }

    /**
     * Rows for any agent other than the selected one are ignored. A row with an existing id
     * replaces it. For example, 200 rows plus a new id sort to 201, hasMore turns true and the
     * oldest row is dropped.
     */
    fun upsertRow(agentId: String, row: StaffRow) {
        if (agentId != selectedId.value) {
            return
        }
        val q = rows.value.filter { it.id != row.id }
        val sorted = q + row
        val sortedWith = sorted.sortedWith(ROW_ORDER)
        if (sortedWith.size > 200) {
            this.hasMore.value = true
        }
        rows.value = sortedWith.takeLast(200)
    }

    /**
     * Treats incoming's first and last rows as its oldest and newest. With pageUp an older page is
     * put in front of the current rows; otherwise the page is the latest one and gets joined to
     * what is shown.
     */
    fun mergeRows(incoming: List<StaffRow>, serverHasMore: Boolean, pageUp: Boolean) {
        val cur = rows.value
        val newOldest = if (incoming.isEmpty()) null else incoming.firstOrNull()
        val newNewest = if (incoming.isEmpty()) null else incoming.lastOrNull()
        // Rows already shown that are newer than the incoming page.
        val tail = if (pageUp) {
            emptyList()
        } else {
            // With pageUp there is no tail because the current rows are all kept below.
            cur.filter { x ->
                incoming.none { it.id == x.id } &&
                        (newNewest == null || ROW_ORDER.compare(x, newNewest) > 0)
            }
        }
        // The shown rows that are not in the tail, i.e. not newer than the page.
        val unseedRows = if (tail.isEmpty()) {
            cur
        } else {
            cur.filter { x -> tail.none { it.id == x.id } }
        }
        // Attaching the tail drops the older shown history. It happens when the page is empty, the
        // server has no more, nothing older is shown, or the page starts after the last shown row.
        // For example, shown 10 and 20 with a page of 50 and 60 and more=true gives just 50 and
        // 60.
        val attachTail = !pageUp && (newOldest == null ||
                !serverHasMore ||
                unseedRows.isEmpty() ||
                ROW_ORDER.compare(newOldest, unseedRows.last()) > 0)
        val shaped = when {
            pageUp -> incoming + cur.filter { x -> incoming.none { it.id == x.id } }
            attachTail -> incoming + tail
            else -> {
                // Non-null here, because a null newOldest always makes attachTail true when pageUp
                // is false.
                val oldest = newOldest!!
                // For example, shown 10, 20, 30 with a page of 20, 30, 40 keeps 10 in front,
                // giving 10, 20, 30, 40.
                unseedRows.filter { x ->
                    ROW_ORDER.compare(x, oldest) < 0 && incoming.none {
                        it.id == x.id
                    }
                } + incoming + tail
            }
        }
        // Every shape excludes current rows whose id is in incoming, so distinctBy only removes
        // repeats within incoming, keeping the first.
        val sorted = shaped.distinctBy { it.id }.sortedWith(ROW_ORDER)
        // Overflow past 200 always sets hasMore. A latest-page merge that kept older rows leaves
        // hasMore as it was; every other case follows the server's "more".
        hasMore.value = sorted.size > 200 ||
                (if (!pageUp && !attachTail) hasMore.value else serverHasMore)
        rows.value = sorted.takeLast(200)
    }

    suspend fun selectAgent(agentId: String) {
        // An invalid id throws before any state changes.
        if (!Sanitizer.isValidId(agentId)) {
            throw ApiException("unknown")
        }
        // Switching agents clears the old chat, draft and error; selecting the same agent again
        // keeps them and only reloads.
        if (this.selectedId.value != agentId) {
            this.selectedId.value = agentId
            rows.value = emptyList()
            hasMore.value = false
            draftText.value = ""
            agentError.value = null
        }
        try {
            // Cancels this agent's notifications with id 1101 whose tag starts "staff:<agentId>:".
            // Any failure is swallowed so loading still happens.
            val nm = this.context.getSystemService(NotificationManager::class.java)
            val a = nm.activeNotifications
            for (n in a) {
                if (n.id == 1101 && n.tag?.startsWith("staff:$agentId:") == true) {
                    nm.cancel(n.tag, n.id)
                }
            }
        } catch (e: Throwable) {
            // Ignored; clearing notifications is best effort.
        }
        try {
            loadChat(agentId, false)
        } catch (w: ApiException) {
            // Only "unknown" and "bad_args" drop the selection; every error is rethrown to the
            // caller.
            if (w.detail == "unknown" || w.detail == "bad_args") {
                clearSelection()
            }
            throw w
        }
    }

    suspend fun loadChat(agentId: String, olderOnly: Boolean) {
        // An older-page load pages back from the oldest shown row and is sized to the room left
        // under 200, at most 40. A fresh load always asks for 40. For example, 180 shown rows give
        // a limit of 20, and 200 rows return without a request.
        val before = if (olderOnly) rows.value.firstOrNull() else null
        val olderRoom = if (olderOnly) 200 - rows.value.size else 40
        if (olderOnly && (before == null || olderRoom <= 0)) {
            return
        }
        val pageSize = if (olderRoom > 40) 40 else olderRoom
        val payload = JSONObject().put("id", agentId).put("limit", pageSize)
        if (olderOnly && before != null) {
            payload.put("before", JSONObject().put("at", before.at).put("id", before.id))
        }
        // Set only once a request will really be made, and cleared in finally even on error or
        // cancellation.
        loading.value = true
        try {
            val resp = client.request("staff.chat", payload, 30000L)
            val r = resp.optJSONObject("r")
            if (r == null) {
                return
            }
            val a = r.optJSONObject("agent")
            if (a != null) {
                // The agent in the reply updates its list entry with the same newer-preview rule
                // as refreshAgents; an agent not yet listed is appended.
                parseAgent(a)?.let { fresh ->
                    agents.value = if (agents.value.any { it.id == fresh.id }) {
                        agents.value.map { cur ->
                            if (cur.id != fresh.id) {
                                cur
                            } else if (cur.lastAt > fresh.lastAt) {
                                fresh.copy(
                                    lastBy = cur.lastBy,
                                    lastText = cur.lastText,
                                    lastAt = cur.lastAt
                                )
                            } else {
                                fresh
                            }
                        }
                    } else {
                        agents.value + fresh
                    }
                }
            }
            // If the selection changed during the request, the rows are discarded, but the agent
            // update above still applies.
            if (this.selectedId.value != agentId) {
                return
            }
            val ra = r.optJSONArray("rows")
            val incoming = if (ra == null) {
                emptyList()
            } else {
                val arrayList = ArrayList<StaffRow>()
                var i = 0
                while (i < ra.length()) {
                    val ro = ra.optJSONObject(i)
                    // Rows that parseRow rejects are skipped.
                    val row = if (ro != null) parseRow(ro) else null
                    if (row != null) {
                        arrayList.add(row)
                    }
                    i++
                }
                arrayList
            }
            mergeRows(
                incoming,
                r.optBoolean("more"),
                olderOnly
            )
            // Runs after the merge, so cards that were answered elsewhere lose their stale
            // notifications.
            dismissStaleNotifications(agentId, incoming)
        } finally {
            loading.value = false
        }
    }

    /**
     * Sends [text] with up to 8 attachment ids to an agent; a failed send is kept in [failedSends].
     */
    suspend fun sendMessage(agentId: String, text: String, attachments: List<Attachment>) {
        // Text is trimmed and then cut to 8000 characters. Empty text with attachments is still
        // sent.
        val clean = text.trim().take(8000)
        if (clean.isEmpty() && attachments.isEmpty()) {
            return
        }
        val resp = try {
            val ids = attachments.take(8).map { it.id }
            val payload = JSONObject().put("id", agentId).put("text", clean)
                .put("files", JSONArray(ids))
            client.request("staff.send", payload, 120000L)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            // The entry keeps the cleaned text, the first 8 attachments and the error code, which
            // is "failed" for anything that is not an ApiException.
            failedSends.value = (failedSends.value + StaffUnsent(
                agentId,
                clean,
                attachments.take(8),
                (e as? ApiException)?.detail ?: "failed"
            ))
                .takeLast(5)
            throw e
        }
        // Recorded only after a successful send. It makes an agent reply within the next 30
        // minutes count as prompted in postNotification.
        lastAgentSeen[agentId] = System.currentTimeMillis()
        // If the reply echoes a row that parses, it is shown in the open chat and becomes the
        // preview.
        val r = resp.optJSONObject("r") ?: return
        val ro = r.optJSONObject("row") ?: return
        val row = parseRow(ro) ?: return
        upsertRow(agentId, row)
        applyRowToAgent(agentId, row)
    }

    /**
     * Applies a pushed row to the chat and the preview and queues a list refresh when the agent is
     * unknown. Then it decides whether a system notification is raised, cancelled or skipped.
     */
    fun postNotification(agentId: String, row: StaffRow) {
        val kind = row.kind
        val rid = row.id
        upsertRow(agentId, row)
        // A row whose view is "agent" in the open chat clears the draft.
        if (agentId == selectedId.value && row.view == "agent") {
            draftText.value = ""
        }
        applyRowToAgent(agentId, row)
        val text = row.t
        queueAgentFetch(agentId)
        val card = row.card
        val key = "$agentId:$rid"
        val keys = this.notifiedKeys
        // A card that is no longer waiting cancels its notification and forgets its key, so the
        // same row could notify again if it waits once more.
        if (card != null && !card.pending) {
            keys.remove(key)
            Notifier.cancelStaff(this.context, agentId, rid)
            return
        }
        // An agent reply within 30 minutes of the user's last message.
        val prompted = card == null && kind == "agent" &&
                (System.currentTimeMillis() - (lastAgentSeen.get(agentId) ?: 0L) < 30 * 60 * 1000L)
        // Notifies for waiting cards, urgent rows and prompted replies, and never while muted.
        if ((card != null || row.urgent || prompted) && !notificationSettings()) {
            // add returns false for a key already notified, so each row notifies once.
            if (keys.add(key)) {
                while (keys.size > 200) {
                    keys.remove(keys.first())
                }
                // The name is empty when the agent is not yet in the list.
                val name = agents.value.firstOrNull { a -> a.id == agentId }?.name ?: ""
                if (card != null) {
                    val c = card
                    // The card head is the title. The body is the first non-empty of the card
                    // body, the card mono text and the row text.
                    var titleText = c.head
                    var bodyText = c.body
                    if (bodyText.isEmpty()) {
                        bodyText = c.mono
                    }
                    if (bodyText.isEmpty()) {
                        bodyText = text
                    }
                    Notifier.showAgentNotification(
                        this.context,
                        agentId,
                        rid,
                        kind,
                        name,
                        titleText,
                        bodyText
                    )
                } else {
                    // Plain rows post as kind "notice". The title argument is the agent name only
                    // for a prompted reply. Whitespace runs collapse to one space, so "a\n\n  b "
                    // becomes "a b".
                    var name2 = if (prompted) name else ""
                    var stripped = text.replace(WHITESPACE_RUN, " ").trim()
                    Notifier.showAgentNotification(
                        this.context,
                        agentId,
                        rid,
                        "notice",
                        name,
                        name2,
                        stripped
                    )
                }
            }
        }
    }

    /**
     * Runs in order: list refresh, reload of the open chat, then the watch. List and chat errors
     * go to agentError; watch failures are dropped.
     */
    suspend fun refreshAll() {
        syncError { refreshAgents() }
        if (selectedId.value.isNotEmpty()) {
            val current = selectedId.value
            syncError { loadChat(current, false) }
        }
        if (watchedId.isNotEmpty()) {
            try {
                watchAgent(watchedId)
            } catch (th: Throwable) {
            }
        }
    }

    /**
     * Returns null on success, or the ApiException detail, or "failed" for any other Exception.
     * Cancellation is rethrown so callers stop.
     */
    suspend fun runOrError(call: suspend () -> Unit): String? {
        try {
            call()
            return null
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Exception) {
            return (e as? ApiException)?.detail ?: "failed"
        }
    }

    suspend fun syncError(call: suspend () -> Unit) {
        val err = runOrError(call)
        // "offline" is kept out of agentError, and success leaves agentError as it was.
        if (err != null && err != "offline") {
            this.agentError.value = err
        }
    }

    /**
     * The key names the avatar version, and a cache entry counts only when its key matches. The
     * cache is checked again after taking avatarLock, so callers that queue behind a fetch reuse
     * its result instead of requesting again.
     */
    suspend fun loadAvatar(agentId: String, key: String): Bitmap? {
        if (key.isEmpty() || !Sanitizer.isValidId(agentId)) {
            return null
        }
        val hit = avatarCache.get(agentId)
        if (hit != null && hit.first == key) {
            return hit.second
        }
        avatarLock.lock()
        try {
            avatarCache.get(agentId)?.let {
                if (it.first == key) {
                    return it.second
                }
            }
            val resp = client.request("staff.avatar", JSONObject().put("id", agentId), 30000L)
            // A reply without "r" returns null and caches nothing.
            val r = resp.optJSONObject("r") ?: return null
            // The base64 string is cut to 400000 characters before decoding.
            val jpeg = r.stringField("jpeg", 400_000)
            val bmp = if (jpeg.isEmpty()) {
                null as Bitmap?
            } else {
                // Base64 and bitmap decoding run on Dispatchers.Default. Any failure becomes a
                // null bitmap, which is still cached below.
                withContext(Dispatchers.Default) {
                    runCatching {
                        val bytes = Base64.decode(jpeg, Base64.DEFAULT)
                        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    }.getOrNull()
                }
            }
            avatarCache.put(agentId, Pair(key, bmp))
            return bmp
        } finally {
            avatarLock.unlock()
        }
    }

    /**
     * Reads active notifications with id 1100 or 1101 whose tag starts "staff:"; if the query
     * fails or finds none, nothing is done.
     */
    fun dismissStaleNotifications(agentId: String, incoming: List<StaffRow>) {
        val staleNow = runCatching {
            this.context.getSystemService(NotificationManager::class.java).activeNotifications
                .filter { (it.id == 1100 || it.id == 1101) && it.tag?.startsWith("staff:") == true }
                .mapNotNull { it.tag }
                .toSet()
        }.getOrElse { emptySet() }
        if (staleNow.isEmpty()) {
            return
        }
        incoming.forEach { row ->
            val card = row.card
            // Cancels only rows of this agent whose card has stopped waiting and whose exact
            // "staff:<agentId>:<rowId>" tag is still showing.
            if (card != null && !card.pending && staleNow.contains("staff:$agentId:${row.id}")) {
                Notifier.cancelStaff(this.context, agentId, row.id)
            }
        }
    }

    suspend fun answer(agentId: String, rowId: String, choice: String, at: Long, sig: String?) {
        val payload = JSONObject().put("id", agentId).put("row", rowId).put("choice", choice)
        // "at" and "sig" are sent only together with a signature.
        if (sig != null) {
            payload.put("at", at).put("sig", sig)
        }
        try {
            val resp = client.request("staff.answer", payload, 60000L)
            val ro = resp.optJSONObject("r")?.optJSONObject("row") ?: return
            val row = parseRow(ro) ?: return
            // The updated row goes through postNotification, so the chat, the preview and the
            // notification change together.
            postNotification(agentId, row)
        } catch (w: ApiException) {
            // For "answered" or "unknown" the notification is cancelled, and an open chat for this
            // agent is reloaded in the background; the error is always rethrown.
            if (w.detail == "answered" || w.detail == "unknown") {
                Notifier.cancelStaff(this.context, agentId, rowId)
                if (selectedId.value == agentId) {
                    this.scope.launch {
                        syncError { loadChat(agentId, false) }
                    }
                }
            }
            throw w
        }
    }

    /**
     * A cache lookup that does not suspend; it returns null both on a miss and for a cached null
     * bitmap.
     */
    fun findAvatar(id: String, key: String): Bitmap? {
        val hit = avatarCache.get(id)
        val okHit = if (hit != null && hit.first == key) hit else null
        return okHit?.second
    }

    suspend fun setPaused(on: Boolean, epoch: Long, at: Long, sig: String?) {
        val payload = JSONObject().put("on", on)
        // The epoch, at and sig fields are sent only with a signature.
        if (sig != null) {
            payload.put("epoch", epoch).put("at", at).put("sig", sig)
        }
        val resp = client.request("staff.pause", payload, 30000L)
        val r = resp.optJSONObject("r")
        if (r != null) {
            // If the reply omits "paused", the requested value is used. A reply without "r"
            // changes nothing, and errors from the follow-up refresh are not surfaced.
            paused.value = r.optBoolean("paused", on)
            this.epoch.value = r.optLong("epoch", this.epoch.value)
            runOrError { refreshAgents() }
        }
    }

    suspend fun watchAgent(agentId: String) {
        // The watch target is stored before the request, so refreshAll retries it even when this
        // request fails.
        this.watchedId = agentId
        client.request("staff.watch", JSONObject().put("id", agentId), 15000L)
    }

    companion object {
        /**
         * Lowercase ASCII letters and digits only, 8 to 32 characters long.
         */
        @JvmField val AGENT_ID_PATTERN = Regex("^[a-z0-9]{8,32}\$")
        /**
         * Also allows hyphens, 1 to 64 characters long; parseRow rejects every other id, including
         * an empty one.
         */
        @JvmField val ROW_ID_PATTERN = Regex("^[a-z0-9-]{1,64}\$")
        /**
         * Orders rows by timestamp and breaks ties by id, so rows with the same "at" still keep a
         * fixed order.
         */
        val ROW_ORDER: Comparator<StaffRow> = compareBy({ it.at }, { it.id })
        val ERROR_STATES =
            setOf("unavailable", "busy", "timeout", "unreachable", "failed")
        val WHITESPACE_RUN = Regex("\\s+")

        /**
         * Returns null unless the id passes isValidId. Every string is cut to a fixed length, a
         * missing name falls back to the first 8 characters of the id, a missing state becomes
         * "idle", and the preview text is cleaned.
         */
        fun parseAgent(o: JSONObject): StaffAgent? {
            val id = o.stringField("id", 64)
            if (!Sanitizer.isValidId(id)) {
                return null
            }
            val last = o.optJSONObject("last")
            val name = o.stringField("name", 60)
            var avatar = o.stringField("avatar", 80)
            var chief = o.optBoolean("chief")
            var paused = o.optBoolean("paused")
            var state = o.stringField("state", 20)
            val queued = o.optInt("queued")
            var quotaUntil = o.optLong("quotaUntil")
            var errorCode = o.stringField("error", 300)
            var pending = o.optInt("pending")
            var lastKind = last?.stringField("by", 8) ?: ""
            var lastText = if (last != null) {
                Sanitizer.clean(last.stringField("t", 400))
            } else {
                ""
            }
            var lastTimestamp = last?.optLong("at") ?: 0L
            return StaffAgent(
                id,
                if (name.isEmpty()) id.take(8) else name,
                o.stringField("role", 80),
                o.stringField("color", 9),
                avatar,
                chief,
                paused,
                if (state.isEmpty()) "idle" else state,
                queued,
                quotaUntil,
                errorCode,
                pending,
                lastKind,
                lastText,
                lastTimestamp
            )
        }

        /** stringField under the name RemoteSession uses. */
        fun clip(o: JSONObject, key: String, max: Int) = o.stringField(key, max)

        /**
         * Only real JSON strings count, so {"id":123}, a JSON null or a missing key all give "".
         * The result is cut to max characters.
         */
        fun JSONObject.stringField(key: String, max: Int): String {
            val s = opt(key) as? String
            return s?.take(max) ?: ""
        }

        /**
         * Returns null when the id fails ROW_ID_PATTERN. Otherwise every field is bounded, and
         * missing values become empty strings, zero or false.
         */
        fun parseRow(o: JSONObject): StaffRow? {
            val id = o.stringField("id", 64)
            if (!ROW_ID_PATTERN.matches(id)) {
                return null
            }
            val cardObj = o.optJSONObject("card")
            val card: StaffCard? = if (cardObj != null) {
                val state = cardObj.stringField("state", 12)
                // Card items are capped at 40, and actions at 8; actions are kept only while the
                // state is "waiting".
                val items: JSONArray? = cardObj.optJSONArray("items")
                val actions: JSONArray? = cardObj.optJSONArray("actions")
                val progress: JSONObject? = cardObj.optJSONObject("progress")
                StaffCard(
                    cardObj.stringField("icon", 12),
                    cardObj.stringField("head", 600),
                    cardObj.stringField("sub", 300),
                    cardObj.stringField("mono", 4000),
                    cardObj.stringField("body", 4000),
                    if (items != null) {
                        buildList {
                            for (i in 0 until items.length()) {
                                val obj = items.optJSONObject(i)
                                // An item is an object with "t" and "s" or a bare string; any
                                // other entry is skipped.
                                val item = if (obj != null) {
                                    StaffItem(obj.stringField("t", 300), obj.stringField("s", 8))
                                } else {
                                    (items.opt(i) as? String)?.take(300)?.let { s ->
                                        StaffItem(s, "")
                                    }
                                }
                                if (item != null) {
                                    add(item)
                                }
                            }
                        }.take(40)
                    } else {
                        emptyList()
                    },
                    progress?.optInt("done") ?: 0,
                    progress?.optInt("of") ?: 0,
                    state,
                    cardObj.stringField("result", 200),
                    if (actions != null && state == "waiting") {
                        buildList {
                            for (i in 0 until actions.length()) {
                                // Actions that are not objects or have no choice are skipped.
                                val obj = actions.optJSONObject(i) ?: continue
                                val choice = obj.stringField("choice", 200)
                                if (choice.isEmpty()) {
                                    continue
                                }
                                add(
                                    StaffAction(
                                        choice,
                                        obj.stringField("label", 120),
                                        obj.stringField("tone", 8),
                                        obj.optBoolean("sign")
                                    )
                                )
                            }
                        }.take(8)
                    } else {
                        emptyList()
                    }
                )
            } else {
                null
            }
            var by = o.stringField("by", 8)
            var view = o.stringField("view", 8)
            // When "view" is missing it becomes "card" if there is a card, else "user" or "agent"
            // from "by", else "line".
            if (view.isEmpty()) {
                view =
                    if (card != null) "card" else if (by == "user" || by == "agent") by else "line"
            }
            val atArr = o.optJSONArray("attach")
            // Only the file name of each attachment path is kept.
            val files = if (atArr != null) {
                buildList {
                    for (i in 0 until atArr.length()) {
                        val raw = atArr.opt(i) as? String ?: continue
                        // Cuts after the last slash and then the last backslash, so "C:\\x\\y.png"
                        // gives "y.png". Names are cut to 120 characters, blank names are skipped,
                        // and at most 8 are kept.
                        raw.substringAfterLast('/', raw)
                            .let { it.substringAfterLast('\\', it) }
                            .take(120)
                            .takeIf { it.isNotBlank() }
                            ?.let { add(it) }
                    }
                }.take(8)
            } else {
                emptyList()
            }
            val cutAt = o.optLong("at")
            val text = o.stringField("t", 4000)
            val cut = o.optBoolean("cut")
            val R = StaffRow(
                id,
                cutAt,
                o.stringField("kind", 24),
                by,
                view,
                text,
                cut,
                files,
                FileRefs.parse(o.optJSONArray("files")).take(8),
                o.stringField("tone", 8),
                card,
                o.optBoolean("urgent")
            )
            return R
        }
    }
}
