/*
 * Runs one of about twenty suspend tasks, chosen by a case index fixed at construction, against
 * four untyped capture slots and the receiver passed to invoke. Each constructor fills the slots
 * in the layout its case expects, and invoke casts them back to the types that case needs. Cases
 * include locked blocks, scroll capture, anchor animation, text classification, Bluetooth bonding,
 * state-flow sharing, socket requests, session replacement, avatar frame loops and image loading.
 * Some cases build another instance of this class as their inner block, so one case's slot layout
 * must match what another case reads.
 */
package androidx.lifecycle

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import app.notify.Notifier
import anchors.AnchorConfig
import anchors.AnchorState
import anchors.FrameDragStep
import anchors.SettledPredicate
import androidx.collection.MutableLongObjectMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntRect
import app.avatar.AvatarAnimations
import app.avatar.PoseRenderer
import capture.ScrollCaptureHandler
import device.BondStateReceiver
import device.ChannelWait
import frames.FrameAdvance
import input.MotionDurationKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import net.runRequest
import org.json.JSONArray
import org.json.JSONObject
import relay.RelayCall
import app.remote.ApiException
import app.remote.Attachment
import app.remote.BrowserSession
import app.remote.RemoteSession as ChatViewModel
import app.remote.Line
import app.remote.StaffChatRepository as RemoteRepository
import app.remote.SessionRow
import app.remote.SocketLink
import app.remote.StaffAction
import app.remote.StaffAgent
import app.remote.FileRefs
import sessions.Session
import textkit.AnchorInfo
import textkit.BrowserSessionsCall
import textkit.ClassifierHolder
import textkit.ClassifierLoader
import textkit.SelectableText
import textkit.Selection
import textkit.SelectionController
import textkit.SuggestionRequest
import textkit.directionAt
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

/**
 * Every case reads its inputs only from captureA to captureD and the invoke receiver, so a slot's
 * meaning depends entirely on caseIndex; indexes 20 and above fall through to the image-loading
 * branch.
 */
class k0_2(
    private var captureA: Any?,
    private var captureB: Any?,
    private var captureC: Any?,
    private var captureD: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    /**
     * Leaves captureA null, which suits cases that never read it, such as 16, 8 and 15.
     */
    constructor(captureB: Any?, captureC: Any?, captureD: Any?, caseIndex: Int) :
        this(null, captureB, captureC, captureD, caseIndex)

    constructor(captureC: Any?, captureD: Any?, caseIndex: Int) :
        this(null, null, captureC, captureD, caseIndex)

    /**
     * Builds case 0: the block goes in captureC and the mutex in captureD.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit) :
        this(null, null, block, mutex, 0)

    /**
     * Builds case 5: the block goes in captureB and the holder in captureD, matching what case 6
     * constructs for its suggestion request.
     */
    constructor(holder: ClassifierHolder, block: suspend (TextClassifier?) -> Any?) :
        this(null, block, null, holder, 5)

    /**
     * Builds case 12: the relay argument slot captureB holds the block, captureC the result
     * callback and captureD the repository.
     */
    constructor(callback: (Any?) -> Unit, repo: RemoteRepository, block: suspend (RemoteRepository) -> Any?) :
        this(null, block, callback, repo, 12)

    /**
     * Builds case 13: the factory goes in captureB, the shared reference in captureC and the
     * session block in captureD.
     */
    constructor(factory: (CoroutineScope) -> Any?, reference: AtomicReference<Session?>, block: suspend (Any?) -> Any?) :
        this(null, factory, reference, block, 13)

    /**
     * Dispatches on caseIndex. Every unchecked cast relies on the constructor that was used, so a
     * wrong slot layout fails only here, at run time, with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val block = captureC as suspend CoroutineScope.() -> Unit
                (captureD as Mutex).withLock { coroutineScope { block() } }
                Unit
            }
            1 -> coroutineScope(
                PointerInputLoop(receiver, captureB, captureC, captureD, null, 1) as suspend CoroutineScope.() -> Nothing
            )
            2 -> {
                val rect = captureC as Rect
                // Converts the platform Rect to an IntRect for the handler, then hands the
                // returned area back to the platform consumer as an android Rect.
                val captured = (captureA as ScrollCaptureHandler).requestImage(
                    captureB as ScrollCaptureSession,
                    IntRect(rect.left, rect.top, rect.right, rect.bottom)
                )
                (captureD as Consumer<Rect>).accept(captured.toAndroidRect())
                Unit
            }
            3 -> {
                val state = captureB as AnchorState
                // When the target already equals the current value, it returns without animating
                // and without calling the settle callback.
                if (captureA == state.currentValue.value) return Unit
                state.animateTo(captureA, (captureC as MutableState<AnchorConfig>).value)
                (captureD as MutableState<((Any?) -> Unit)?>).value?.invoke(state.settledValue())
                Unit
            }
            4 -> {
                val scope = receiver as CoroutineScope
                val remaining = Ref.FloatRef()
                remaining.element = 1.0f
                // Runs one drag step per frame until the coroutine is cancelled. The step zeroes
                // remaining when movement is done, and the loop then suspends until the snapshot
                // predicate holds.
                while (true) {
                    if (coroutineContext[MotionDurationKey] != null) throw ClassCastException()
                    withFrameNanos(FrameDragStep(captureC, captureD, remaining, scope, 1) as (Long) -> Any?)
                    if (remaining.element == 0.0f) {
                        snapshotFlow(ScopeSnapshotReader(6, scope) as () -> Any?)
                            .first(SettledPredicate(2, null) as suspend (Any?) -> Boolean)
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            5 -> {
                val holder = captureD as ClassifierHolder
                // The holder's mutex ensures only one caller at a time checks or loads the
                // classifier. A destroyed or missing instance triggers a load that is capped at
                // 300 ms and gives null on timeout.
                val classifier: TextClassifier? = holder.mutex.withLock {
                    val current = holder.classifier
                    if (current != null && !current.isDestroyed) current
                    else withTimeoutOrNull(
                        300L,
                        ClassifierLoader(holder, null, 0) as suspend CoroutineScope.() -> TextClassifier?
                    )
                }
                val block = captureB as suspend (TextClassifier?) -> Any?
                withTimeoutOrNull(200L) { block(classifier) }
            }
            6 -> {
                val controller = captureA as SelectionController
                val textRef = captureB as Ref.ObjectRef<CharSequence>
                val rangeRef = captureC as Ref.ObjectRef<TextRange>
                val idRef = captureD as Ref.LongRef
                val registry = controller.registry
                val holder = controller.classifierHolder
                // No suggestion is requested without a classifier holder, for empty text, or for a
                // collapsed range where start equals end. The request runs on the holder's context
                // through a nested case 5.
                val suggested: TextRange? = if (holder == null) null else {
                    val text = textRef.element
                    val selected = rangeRef.element
                    if (text.length == 0 || selected.collapsed) null
                    else withContext(
                        holder.context,
                        k0_2(
                            holder,
                            SuggestionRequest(selected, holder, text, null) as suspend (TextClassifier?) -> Any?
                        ) as suspend CoroutineScope.() -> TextRange?
                    )
                }
                // Applies the suggestion only if it differs from the current range. For example, a
                // selection of 0..3 expanded to 0..5 is applied, but a returned 0..3 is ignored.
                if (suggested != null && suggested != rangeRef.element) {
                    val selectable = registry.selectables[idRef.element] as SelectableText?
                    if (selectable != null && selectable.text() === textRef.element) {
                        val layout = selectable.layoutProvider()
                        if (layout != null) {
                            val start = suggested.start
                            // Each anchor records the text direction at its own offset, so a range
                            // that crosses bidirectional text gets correct directions at both
                            // ends.
                            val startAnchor = AnchorInfo(directionAt(layout, start), start, idRef.element)
                            val end = suggested.end
                            val endAnchor = AnchorInfo(directionAt(layout, end), end, idRef.element)
                            val selection = Selection(startAnchor, endAnchor, false)
                            // Assigns a new map holding only this item, so any selection in other
                            // selectables is cleared.
                            val items = MutableLongObjectMap<Selection>()
                            items[idRef.element] = selection
                            registry.selectedItems.value = items
                            controller.onSelectionChange(selection)
                            // Clears the pending selection only after the new selection has been
                            // published to the controller.
                            controller.pendingSelection = null
                        }
                    }
                }
                Unit
            }
            7 -> {
                val context = captureB as Context
                val device = captureC as BluetoothDevice
                val address = captureD as String
                // Suspends until the bond-state receiver resumes the continuation with an Int, or
                // until cancellation.
                suspendCancellableCoroutine<Int> { continuation ->
                    val bondReceiver = BondStateReceiver(address, continuation, context)
                    context.registerReceiver(
                        bondReceiver,
                        IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED")
                    )
                    // The cancellation handler is registered before bonding starts, so the
                    // receiver is unregistered on every exit path. runCatching absorbs the
                    // IllegalArgumentException that unregisterReceiver throws when the receiver is
                    // already gone.
                    continuation.invokeOnCancellation { runCatching { context.unregisterReceiver(bondReceiver) } }
                    // Bonding could not start: stop listening and report -1
                    if (!device.createBond()) {
                        runCatching { context.unregisterReceiver(bondReceiver) }
                        // The isActive check prevents a double resume if the receiver or a
                        // cancellation has already completed the continuation.
                        if (continuation.isActive) continuation.resume(-1)
                    }
                }
            }
            8 -> {
                val upstream = captureB as Flow<Float?>
                val shared = captureC as MutableStateFlow<Float?>
                // START collects upstream straight into the state flow, which acts as its
                // collector. STOP does nothing, so the last value stays. The reset command
                // restores the initial value held in captureD.
                when (receiver as SharingCommand) {
                    SharingCommand.START -> upstream.collect(shared)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> shared.value = captureD as Float?
                }
                Unit
            }
            9 -> {
                val started = captureA as SharingStarted
                val upstream = captureB as Flow<Float?>
                val shared = captureC as MutableStateFlow<Float?>
                when {
                    // Eagerly starts collecting at once. Lazily waits for the first subscriber and
                    // then never stops.
                    started === SharingStarted.Eagerly -> upstream.collect(shared)
                    started === SharingStarted.Lazily -> {
                        shared.subscriptionCount.first { it > 0 }
                        upstream.collect(shared)
                    }
                    else -> started.command(shared.subscriptionCount)
                        .distinctUntilChanged()
                        .collectLatest(
                            k0_2(upstream, shared, captureD, 8) as suspend (SharingCommand) -> Unit
                        )
                }
                Unit
            }
            10 -> {
                val link = captureC as SocketLink
                val viewModel = captureD as ChatViewModel
                // runCatching swallows any failure, so sessions keeps its previous value. A
                // response without r.rows instead sets an empty list.
                runCatching {
                    val response = link.request("sessions.list")
                    val rows = response.optJSONObject("r")?.optJSONArray("rows") ?: JSONArray()
                    // Missing fields become the org.json defaults: an empty string, false or 0.
                    viewModel.sessions.value = (0 until rows.length()).map { index ->
                        val row = rows.getJSONObject(index)
                        SessionRow(
                            row.optString("id"),
                            row.optString("title"),
                            row.optString("agent"),
                            row.optString("model"),
                            row.optString("project"),
                            row.optBoolean("running"),
                            row.optString("state"),
                            row.optLong("at"),
                            row.optBoolean("waiting"),
                            row.optInt("bg"),
                        )
                    }
                }
                Unit
            }
            11 -> {
                val link = captureA as SocketLink
                val viewModel = captureD as ChatViewModel
                try {
                    val params = JSONObject()
                        .put("text", captureB as String)
                        .put("files", JSONArray((captureC as List<Attachment>).map { it.id }))
                    // The request timeout is 900000 ms, which is 15 minutes.
                    val response = link.request("pixel.chat", params, 900000L)
                    val reply = response.optJSONObject("r") ?: JSONObject()
                    viewModel.appendLine(
                        Line(
                            "p",
                            reply.optString("text"),
                            System.currentTimeMillis(),
                            files = FileRefs.parse(reply.optJSONArray("files")),
                        )
                    )
                    // The notification is shown only while the view model reports it is not in the
                    // foreground. The reply line is added in both cases.
                    if (!viewModel.foreground) {
                        Notifier.showReply(viewModel.context, reply.optString("text"))
                    }
                } catch (e: Exception) {
                    // An ApiException gets the view model's description. Any other exception is
                    // shown as "error".
                    val message = (e as? ApiException)?.let { viewModel.errorCode(it) } ?: "error"
                    viewModel.appendLine(Line("e", message, System.currentTimeMillis()))
                } finally {
                    // busy is cleared in finally, so success, failure and cancellation all end the
                    // busy state.
                    viewModel.busy.value = false
                }
                Unit
            }
            12 -> {
                val callback = captureC as (Any?) -> Unit
                val repo = captureD as RemoteRepository
                // The relay call runs inside the repository's connection handling, and the
                // callback receives whatever withConnection returns.
                callback(repo.runOrError(RelayCall(captureB, repo, null)))
                Unit
            }
            13 -> {
                val scope = receiver as CoroutineScope
                val reference = captureC as AtomicReference<Session?>
                // The session job is the caller scope's own job, so cancelling the caller also
                // cancels the session. The factory output is built before the previous session is
                // touched.
                val session = Session(scope.coroutineContext[Job]!!, (captureB as (CoroutineScope) -> Any?)(scope))
                // Cancels the previous session and waits for it before running the block
                val previous = reference.getAndSet(session)
                // Joining waits for the old session to finish, so two session blocks never run
                // their bodies at the same time.
                if (previous != null) {
                    previous.job.cancel(null)
                    previous.job.join()
                }
                try {
                    (captureD as suspend (Any?) -> Any?)(session.value)
                } finally {
                    // Clears the slot only while it still holds this session
                    while (!reference.compareAndSet(session, null) && reference.get() === session) {}
                }
            }
            14 -> {
                val viewModel = captureA as ChatViewModel
                val sessionsState = captureB as MutableState<List<BrowserSession>>
                val errorState = captureC as MutableState<String?>
                val selectedState = captureD as MutableState<BrowserSession?>
                // On success, the list is stored, the error is cleared and the selection is
                // recomputed. On failure, only the error text changes and the list and selection
                // stay as they were.
                val result = runRequest(BrowserSessionsCall(viewModel, null, 4))
                result.onSuccess { sessions ->
                    sessionsState.value = sessions
                    errorState.value = null
                    // Keeps the current pick if still listed, else falls back to the shown, saved, global or only session
                    val cur = selectedState.value
                    // If current is agent X in project P and X is gone, another agent session in P
                    // is kept. With no current pick, the search starts at the shown session.
                    val kept = if (cur == null) null else sessions.firstOrNull { it.id == cur.id }
                        ?: sessions.firstOrNull { (cur.kind == "agent") && (it.kind == "agent") && (it.project == cur.project) }
                    selectedState.value = kept
                        ?: sessions.firstOrNull { it.shown }
                        ?: sessions.firstOrNull { it.id == (viewModel.prefs.raw.getString("browser_pick", "") ?: "") }
                        ?: sessions.firstOrNull { it.global }
                        ?: if (sessions.size == 1) sessions[0] else null
                }
                result.onFailure { e ->
                    errorState.value = (e as? ApiException)?.detail ?: "failed"
                }
                Unit
            }
            15 -> {
                val target = captureD as MutableState<List<Any?>>
                // Any failure loads an empty list instead of propagating.
                target.value = runCatching { (captureC as ChatViewModel).takeInbox() }.getOrDefault(emptyList())
                Unit
            }
            16 -> {
                val s = captureB as PoseRenderer
                val lastFrame = Ref.LongRef()
                while (true) {
                    // Frames advance while the renderer is not resting and either the mode is not
                    // a looping one or the time in seconds is still before holdUntil.
                    if (!s.snap && (!AvatarAnimations.stillAnimations.contains(s.state) || System.nanoTime() / 1E09 < s.holdUntil)) {
                        withFrameNanos(FrameAdvance(lastFrame, s, captureC, 17) as (Long) -> Any?)
                        continue
                    }
                    // lastFrame is reset so FrameAdvance starts from 0 after an idle gap and not
                    // from a stale timestamp.
                    lastFrame.element = 0L
                    val base = if (s.state == "sleep") 3.2 else 1.8
                    // Sleep waits 3.2 to 6.4 s and other modes 1.8 to 5.0 s. For example,
                    // nextDouble 0.5 outside sleep gives (0.5*3.2+1.8)*1000 = 3400 ms.
                    val waitMillis = ((s.rng.b() * 3.2 + base) * 1000).toLong()
                    val woken = withTimeoutOrNull(
                        waitMillis,
                        ChannelWait(captureD, null, 1) as suspend CoroutineScope.() -> Any?
                    )
                    // A non-null result from the channel wait ends the idle gap early and skips
                    // the random gesture.
                    if (woken != null) {
                        continue
                    }
                    if (s.state == "sleep") s.holdFor(2.6) else {
                        val r: Double = s.rng.b()
                        // Draws roughly a 45% chance of setting nextA, 35% of nextB and 20% of
                        // nextC. In listen mode the last band only pauses for 0.6.
                        if (r < 0.45) {
                            s.nextBlink = s.time
                            s.holdFor(0.45)
                        } else {
                            if (r < 0.8) {
                                s.nextGazeTime = s.time
                                s.holdFor(1.4)
                            } else {
                                if (s.state != "listen") {
                                    s.nextEvent = s.time + 1.6
                                    s.holdFor(2.2)
                                } else s.holdFor(0.6)
                            }
                        }
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            17 -> {
                // Hands the case 16 loop, built from the same captures, to runWhileActive together
                // with captureA.
                (captureA as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.STARTED) { k0_2(captureB, captureC, captureD, 16)(this) }
                Unit
            }
            18 -> {
                (receiver as RemoteRepository).sendMessage(
                    captureB as String,
                    captureC as String,
                    captureD as List<Attachment>
                )
                Unit
            }
            19 -> {
                (receiver as RemoteRepository).answer(
                    captureB as String,
                    captureC as String,
                    (captureD as StaffAction).choice,
                    0L,
                    null
                )
                Unit
            }
            else -> {
                // Produces the agent's image: null with no agent, the cached bitmap when one
                // exists, or else a loaded one.
                // ChatRenderer.avatar builds it with (agent, repository, null, 20): captureB and captureC.
                val scope = receiver as ProduceStateScope<d3.f_2?>
                val agent = captureB as StaffAgent?
                if (agent == null) {
                    scope.value = null
                    return Unit
                }
                val repo = captureC as RemoteRepository
                val cached = repo.findAvatar(agent.id, agent.avatar)
                if (cached != null) {
                    scope.value = d3.f_2(cached)
                    return Unit
                }
                scope.value = try {
                    repo.loadAvatar(agent.id, agent.avatar)?.let { d3.f_2(it) }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                Unit
            }
        }
    }
}
