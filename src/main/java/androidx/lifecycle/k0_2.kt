/*
 * Runs one of fifteen coroutine bodies chosen by stateId, each reading its inputs from four
 * untyped argument slots that it casts to the types it needs. A call to invoke first builds a
 * fresh instance through create, which keeps, clears or fills those slots for the given state, and
 * then runs invokeSuspend on that copy, so the receiver's slots stay unchanged. The bodies cover a
 * Mutex-guarded scope, scroll capture, StateFlow sharing under a SharingStarted policy, Bluetooth
 * bonding, JSON session requests and a mascot idle/animation loop. States 7 and the else branch
 * start states 6 and 13 through invoke, so those bodies run nested.
 */
package androidx.lifecycle

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.IntentFilter
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import anim.FrameStep
import app.bluetooth.BondStateReceiver
import hands.dispatch.a3_2
import hands.dispatch.h1_2
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull
import app.mascot.MascotRenderer
import mascot.MascotStates
import org.json.JSONArray
import org.json.JSONObject
import app.bridge.Attachment
import session.Attachments
import session.ChatMessage
import app.bridge.Link
import session.RequestException
import app.bridge.SessionHub
import app.bridge.SessionRow
import util.Notifications
import w3.l1_2

/**
 * The slot casts are unchecked, so a slot holding the wrong type for its stateId only fails with
 * ClassCastException when that body runs.
 */
@Suppress("UNCHECKED_CAST")
class k0_2(private val stateId: Int, private var firstArg: Any?, private var secondArg: Any?, private var thirdArg: Any?, private var fourthArg: Any?) {
    suspend operator fun invoke(p1: Any?): Any? {
        val obj = create(p1)
        return obj.invokeSuspend()
    }

    /**
     * The value lands in slot one for states 1, 6, 8 and 11 and in slot two for states 4, 9 and
     * 12; states 0, 5 and 13 discard it. For example, state 4 called with X becomes (null, X,
     * third, fourth).
     */
    fun create(value: Any?): k0_2 {
        return when (stateId) {
            0 -> k0_2(stateId, null, null, thirdArg, fourthArg)
            1, 6, 8, 11 -> k0_2(stateId, null, secondArg, thirdArg, fourthArg).also { it.firstArg = value }
            4, 9, 12 -> k0_2(stateId, null, null, thirdArg, fourthArg).also { it.secondArg = value }
            5 -> k0_2(stateId, null, secondArg, null, fourthArg)
            13 -> k0_2(stateId, null, secondArg, thirdArg, fourthArg)
            else -> k0_2(stateId, firstArg, secondArg, thirdArg, fourthArg)
        }
    }

    private suspend fun invokeSuspend(): Any? {
        return when (stateId) {
            0 -> {
                val mutex = fourthArg as Mutex
                // The lock is held until coroutineScope has waited for every child, so callers
                // sharing the same Mutex run their bodies one at a time.
                mutex.withLock {
                    coroutineScope(j0_2(thirdArg, null, 0) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            1 -> {
                val session = firstArg as w3.l0_2
                // The block's result type is Nothing, so this branch ends only by an exception or
                // cancellation.
                coroutineScope(m0_2(session, secondArg as Function1<*, *>, thirdArg as b2.d_2, fourthArg as b2.t_2, null, 1) as suspend CoroutineScope.() -> Nothing)
            }
            2 -> {
                val callback = firstArg as c4.e_2
                val session = secondArg as ScrollCaptureSession
                val rect = thirdArg as Rect
                val bounds = s4.k_2(rect.left, rect.top, rect.right, rect.bottom)
                val captured = c4.e_2.a(callback, session, bounds) as s4.k_2
                (fourthArg as Consumer<Rect>).accept(d3.v_2.p(captured))
                Unit
            }
            3 -> {
                val second = secondArg as d1.d_2<Any?>
                // If firstArg already equals second.e.value, neither c nor the optional callback
                // is called.
                if (firstArg == second.e.value) return Unit
                val spec = (thirdArg as a3_2<*>).value as d1.k_2
                second.c(firstArg, spec)
                val component1 = (fourthArg as a3_2<*>).value as Function1<Any?, Any?>?
                if (component1 != null) {
                    component1.invoke(second.d())
                }
                Unit
            }
            4 -> {
                val scope = secondArg as CoroutineScope
                val dir = Ref.FloatRef()
                dir.element = 1.0f
                // This loop has no normal exit, so only cancellation or a thrown exception ends
                // it; dir starts at 1.0f and is checked after each frame.
                while (true) {
                    val onFrame = d1.a_2(thirdArg as i2.b1_2<*>, fourthArg as d1.e0_2, dir, scope, 1)
                    // an element under this key is not supported by the frame loop
                    if (coroutineContext[l1_2.P] != null) {
                        throw ClassCastException()
                    }
                    i2.u_2.t(coroutineContext).a(onFrame)
                    if (dir.element == 0.0f) {
                        sa.a0_2.h(i2.u_2.E(v0_2(6, scope)), d1.d0_2(2, null))
                    }
                }
            }
            5 -> {
                val progress = fourthArg as d2.t_2
                // A cached classifier that is still alive is reused; otherwise a new one is
                // fetched with a 300 ms cap. Doing this inside progress.e means concurrent callers
                // wait for one fetch. tc is null if the fetch timed out.
                val tc = progress.e.withLock {
                    val current = progress.f
                    if (current != null && !current.isDestroyed) {
                        current
                    } else {
                        withTimeoutOrNull(300L, d2.r_2(progress, null, 0) as suspend CoroutineScope.() -> TextClassifier?)
                    }
                }
                // This step is capped at 200 ms, and the branch yields null when that runs out.
                withTimeoutOrNull(200L, j0_2(tc, secondArg, null) as suspend CoroutineScope.() -> Any?)
            }
            6 -> {
                val upstream = secondArg as Flow<Any?>
                val source = thirdArg as MutableStateFlow<Any?>
                // STOP leaves the last collected value in place. A reset writes initialValue back
                // unless it is the marker sa.a0_2.a, in which case it throws.
                when (firstArg as SharingCommand) {
                    SharingCommand.START -> upstream.collect(source)
                    SharingCommand.STOP -> {}
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                        val initialValue = fourthArg
                        if (initialValue === sa.a0_2.a) {
                            throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                        }
                        source.value = initialValue
                    }
                }
                Unit
            }
            7 -> {
                val started = firstArg as SharingStarted
                val upstream = secondArg as Flow<Any?>
                val mutableFlow2 = thirdArg as MutableStateFlow<Any?>
                val initialValue = fourthArg
                when {
                    // Eagerly collects at once. Lazily waits for the first subscriber and then
                    // collects with no stop. Any other policy maps subscriber counts to commands,
                    // and collectLatest cancels the previous handler on each new distinct command,
                    // so START followed by STOP cancels the running collect.
                    started === SharingStarted.Eagerly -> upstream.collect(mutableFlow2)
                    started === SharingStarted.Lazily -> {
                        mutableFlow2.subscriptionCount.first { it > 0 }
                        upstream.collect(mutableFlow2)
                    }
                    else -> started.command(mutableFlow2.subscriptionCount).distinctUntilChanged().collectLatest { command ->
                        k0_2(6, null, upstream, mutableFlow2, initialValue).invoke(command)
                    }
                }
                Unit
            }
            8 -> {
                val scope = firstArg as CoroutineScope
                val adapter = secondArg as Context
                val device = thirdArg as BluetoothDevice
                val deviceAddress = fourthArg as String
                // The receiver is registered before createBond so a fast broadcast is not missed.
                // If createBond returns false, the receiver is removed and the call resumes with
                // -1. The isActive check avoids resuming a continuation that is already finished.
                suspendCancellableCoroutine<Int> { continuation ->
                    val bondStateReceiver = BondStateReceiver(deviceAddress, continuation, adapter)
                    adapter.registerReceiver(bondStateReceiver, IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED"))
                    continuation.invokeOnCancellation(i2.v0_2(scope, adapter, bondStateReceiver, 3) as (Throwable?) -> Unit)
                    if (!device.createBond()) {
                        // runCatching keeps an unregister failure from escaping before the -1
                        // resume.
                        runCatching { adapter.unregisterReceiver(bondStateReceiver) }
                        if (continuation.isActive) {
                            continuation.resume(-1)
                        }
                    }
                }
            }
            9 -> {
                val link = thirdArg as Link
                val hub = fourthArg as SessionHub
                // Any failure, whether from the request, the JSON or a cast, is swallowed and
                // leaves sessions unchanged. A reply without "r" or "rows" instead replaces
                // sessions with an empty list.
                runCatching {
                    val request = link.request("sessions.list") as JSONObject
                    val optJSONArrayRows = request.optJSONObject("r")?.optJSONArray("rows") ?: JSONArray()
                    val sessions = hub.sessions
                    val rows = (0 until optJSONArrayRows.length()).map { i ->
                        val obj = optJSONArrayRows.getJSONObject(i)
                        // Missing fields come back from optString as empty strings, from
                        // optBoolean as false and from optLong as 0.
                        SessionRow(obj.optString("id"), obj.optString("title"), obj.optString("agent"), obj.optString("model"), obj.optString("project"), obj.optBoolean("running"), obj.optString("state"), obj.optLong("at"))
                    }
                    sessions.value = rows
                }
                Unit
            }
            10 -> {
                val link = firstArg as Link
                val text = secondArg as String
                val list = thirdArg as List<Attachment>
                val sessionHub = fourthArg as SessionHub
                try {
                    val jsonObject = JSONObject().put("text", text).put("files", JSONArray(list.map { it.id }))
                    val response = link.request("pixel.chat", jsonObject, 900000L) as JSONObject
                    // A reply without "r" falls back to an empty object, so the added message has
                    // empty text and whatever Attachments.fromJson gives for a null array.
                    val reply = response.optJSONObject("r") ?: JSONObject()
                    sessionHub.addMessage(ChatMessage("p", reply.optString("text"), System.currentTimeMillis(), files = Attachments.fromJson(reply.optJSONArray("files"))))
                    if (!sessionHub.isForeground) {
                        Notifications.showReply(sessionHub.context, reply.optString("text"))
                    }
                } catch (e: Exception) {
                    // A RequestException with a null or blank message falls back to its code.
                    // Every other exception becomes the literal "error".
                    val message = (e as? RequestException)?.let { error -> error.message?.takeUnless { it.isBlank() } ?: error.code } ?: "error"
                    sessionHub.addMessage(ChatMessage("e", message, System.currentTimeMillis()))
                } finally {
                    // The finally block clears busy after both success and failure, so the flag
                    // cannot stay set after a request.
                    sessionHub.busy.value = false
                }
                Unit
            }
            11 -> {
                val scope = firstArg as CoroutineScope
                val holder = thirdArg as AtomicReference<w2.r_2<Any?>?>
                // The new session pairs this scope's Job with the factory's result for the scope.
                val session = w2.r_2(scope.coroutineContext.job, (secondArg as Function1<CoroutineScope, Any?>).invoke(scope))
                // The previous session, if any, is cancelled and awaited before the new block
                // starts.
                holder.getAndSet(session)?.let { it.a.cancelAndJoin() }
                try {
                    (fourthArg as suspend (Any?) -> Any?).invoke(session.b)
                } finally {
                    // compareAndSet clears the holder only if it still points at this session, so
                    // a newer session installed meanwhile stays in place.
                    holder.compareAndSet(session, null)
                }
            }
            12 -> {
                val sessionHub = thirdArg as SessionHub
                val target = fourthArg as i2.b1_2<Any?>
                // Any loading failure publishes an empty list rather than propagating.
                target.value = runCatching { sessionHub.loadEntries() }.getOrDefault(emptyList())
                Unit
            }
            13 -> {
                val mascotRenderer = secondArg as MascotRenderer
                val frameState = thirdArg as h1_2
                val events = fourthArg as ReceiveChannel<*>
                val lastFrame = Ref.LongRef()
                while (true) {
                    // Frames run while the renderer is not paused and either its state is not
                    // timed or the hold has not expired. nanoTime / 1E9 gives seconds to compare
                    // against holdUntil.
                    if (!mascotRenderer.paused && (!MascotStates.timed.contains(mascotRenderer.state) || System.nanoTime() / 1E9 < mascotRenderer.holdUntil)) {
                        i2.u_2.t(coroutineContext).a(FrameStep(lastFrame, mascotRenderer, frameState, 16))
                    } else {
                        lastFrame.element = 0L
                        val base = if (mascotRenderer.state == "sleep") 3.2 else 1.8
                        // For example, in "sleep" with a random draw of 0.5 this gives (1.6 + 3.2)
                        // * 1000 = 4800 ms. Waits range from 3200 to 6400 ms in sleep and from
                        // 1800 to 5000 ms otherwise.
                        val waitMillis = ((mascotRenderer.random.nextDouble() * 3.2 + base) * 1000).toLong()
                        // nothing arrived while waiting: pick the next idle action
                        if (withTimeoutOrNull(waitMillis) { events.receive() } == null) {
                            if (mascotRenderer.state == "sleep") {
                                mascotRenderer.holdFor(2.6)
                            } else {
                                val roll = mascotRenderer.random.nextDouble()
                                // The roll splits the choices: below 0.45 (45%) a blink hold, from
                                // 0.45 up to 0.8 (35%) a glance hold, and the remaining 20% a
                                // gesture, or a short 0.6 hold while in "listen".
                                if (roll < 0.45) {
                                    mascotRenderer.lastBlink = mascotRenderer.time
                                    mascotRenderer.holdFor(0.45)
                                } else if (roll < 0.8) {
                                    mascotRenderer.lastGlance = mascotRenderer.time
                                    mascotRenderer.holdFor(1.4)
                                } else if (mascotRenderer.state != "listen") {
                                    mascotRenderer.gestureUntil = mascotRenderer.time + 1.6
                                    mascotRenderer.holdFor(2.2)
                                } else {
                                    mascotRenderer.holdFor(0.6)
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                val lifecycle = firstArg as u_2
                val mascotRenderer = secondArg as MascotRenderer
                val frameState = thirdArg as h1_2
                val events = fourthArg
                // The block's receiver is passed to invoke, but create for state 13 discards it,
                // so the loop uses only the renderer, frame state and events slots.
                u0_2.h(lifecycle) {
                    k0_2(13, null, mascotRenderer, frameState, events).invoke(this)
                }
                Unit
            }
        }
    }
}
