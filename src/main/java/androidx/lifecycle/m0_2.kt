/*
 * Bundles ten unrelated suspend bodies behind one function type, picking the body at call time
 * from caseIndex and reading its inputs from five untyped slots that each body casts back to the
 * types it expects. The secondary constructors only decide which slots a body's arguments land in,
 * so a constructor and the case it feeds must agree on slot order. Several bodies publish a value
 * or registration, run or suspend, then undo it in a finally block so cancellation cannot leave it
 * behind. Case 8 chains into case 7 by building a fresh instance with the same captured values.
 */
package androidx.lifecycle

import android.view.View
import androidx.compose.runtime.MutableState
import composition.Recomposer
import app.remote.ApiException
import app.remote.RemoteSession
import app.remote.SharedFile
import app.remote.StaffChatRepository
import app.remote.StaffRow
import app.gesture.o2_2
import h1.j1_2
import h1.p2_2
import i2.z1_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.textaction.t1_2

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the block to run.
 */
@Suppress("UNCHECKED_CAST")
class m0_2 private constructor(
    private val caseIndex: Int,
    private val state: Any?,
    private val savedFirst: Any?,
    private val savedSecond: Any?,
    private val capturedFirst: Any?,
    private val capturedSecond: Any?
) : suspend (Any?) -> Any? {

    /**
     * Always selects case 0: lifecycle goes to savedSecond, scope to capturedFirst and block to
     * capturedSecond, with state and savedFirst left null.
     */
    constructor(lifecycle: w_2, scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit) :
        this(0, null, null, lifecycle, scope, block)

    /**
     * The index comes last here but first in the primary constructor; the other arguments keep
     * their order, landing in state, savedFirst, savedSecond, capturedFirst and capturedSecond.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) :
        this(index, first, second, third, fourth, fifth)

    /**
     * Same as the general form with state fixed to null, for bodies that never read it.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, fifth: Any?, index: Int) :
        this(index, null, second, third, fourth, fifth)

    /**
     * Leaves both state and savedFirst null; only the last three slots are filled.
     */
    constructor(third: Any?, fourth: Any?, fifth: Any?, index: Int) :
        this(index, null, null, third, fourth, fifth)

    /**
     * Fixes the index to 2 and reorders arguments: target to savedFirst, listener to savedSecond,
     * settings to capturedFirst, handler to capturedSecond, matching the casts in case 2.
     */
    constructor(target: p3.z_2, handler: Function3<*, *, *, *>, listener: Function1<*, *>, settings: j1_2) :
        this(2, null, target, listener, settings, handler)

    override suspend fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val lifecycle = savedSecond as w_2
                // Returns at once when c already equals DESTROYED, so nothing is created or passed
                // to a or f.
                if (lifecycle.c == Lifecycle.State.DESTROYED) {
                    return Unit
                }
                // Refs let the finally block see the job and observer produced inside the
                // suspension lambda, even when cancellation interrupts it.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<s_2?>()
                try {
                    val scope = capturedFirst as CoroutineScope
                    val block = capturedSecond as suspend CoroutineScope.() -> Unit
                    // Suspends until the continuation handed to l0_2 is resumed or the caller is
                    // cancelled; either way the finally block runs afterwards.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.ON_START
                        val cancelEvent = Lifecycle.Event.ON_STOP
                        val mutex = Mutex()
                        val eventObserver = l0_2(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
                        // Stored before being passed to a, so if that call or the suspension is
                        // cancelled the same object still reaches f.
                        observer.element = eventObserver
                        lifecycle.a(eventObserver)
                    }
                } finally {
                    // Cancels whatever job was recorded, then passes the recorded observer to f;
                    // the null check skips f when no observer was ever created.
                    launchedJob.element?.cancel(null)
                    val registered = observer.element
                    if (registered != null) {
                        lifecycle.f(registered)
                    }
                }
                return Unit
            }
            1 -> {
                val scope = p1 as CoroutineScope
                val session = savedFirst as w3.l0_2
                val node = capturedFirst as b2.d_2
                val view: View = session.P
                val inputMethodManager = b2.r_2(view)
                val inputService = b2.z_2(session.P, b2.c_2(capturedSecond as b2.t_2), inputMethodManager)
                // The launch happens only when this flag is true; the rest of the body runs either
                // way.
                if (a2.f_2.a) {
                    scope.launch(block = j0_2(node, inputMethodManager, null, 1) as suspend CoroutineScope.() -> Unit)
                }
                (savedSecond as ((b2.z_2) -> Any?)?)?.invoke(inputService)
                // node.c holds inputService only while session.a runs; the finally resets it to
                // null even on failure or cancellation.
                node.c = inputService
                try {
                    session.a(inputService)
                } finally {
                    node.c = null
                }
            }
            2 -> {
                val scope = p1 as CoroutineScope
                val target = savedFirst as p3.z_2
                a.a_2.k(
                    target,
                    p2_2(scope, capturedSecond as Function3<*, *, *, *>, savedSecond as Function1<*, *>, capturedFirst as j1_2, null)
                )
                return Unit
            }
            3 -> {
                val scope = p1 as CoroutineScope
                val callingJob = scope.coroutineContext.job
                val recomposer = savedSecond as Recomposer
                // All checks and the write to d happen under the lock on c, so two callers cannot
                // both see d as null and both proceed. A stored failure e is rethrown first, then
                // a state at or below ShuttingDown is rejected, then an existing d.
                synchronized(recomposer.c) {
                    val failure = recomposer.e
                    if (failure != null) {
                        throw failure
                    }
                    if (recomposer.u.value <= Recomposer.State.ShuttingDown) {
                        throw IllegalStateException("Recomposer shut down")
                    }
                    if (recomposer.d != null) {
                        throw IllegalStateException("Recomposer already running")
                    }
                    recomposer.d = callingJob
                    recomposer.y()
                }
                // Register an apply observer for the snapshot system
                val applyObserver = d1.b0_2(7, savedSecond as Recomposer)
                u2.l_2.e(u2.l_2.a)
                synchronized(u2.l_2.c) {
                    // Builds a new collection with the observer appended, under the lock on c,
                    // rather than mutating h in place.
                    u2.l_2.h = u2.l_2.h + applyObserver
                }
                val unregister = b0.v_2(23, applyObserver)
                val info = recomposer.y
                Recomposer.z.update { it.add(info) }
                try {
                    val compositions = synchronized(recomposer.c) {
                        recomposer.D()
                    }
                    val size = compositions.size
                    for (index in 0 until size) {
                        (compositions[index] as i2.z_2).t()
                    }
                    coroutineScope(n0_2(capturedFirst as z1_2, capturedSecond as i2.f_2, null, 11) as suspend CoroutineScope.() -> Any?)
                } finally {
                    unregister.i()
                    synchronized(recomposer.c) {
                        // Clears d only when it still holds this call's job, so it never wipes a
                        // job set by a different caller.
                        if (recomposer.d === callingJob) {
                            recomposer.d = null
                        }
                        recomposer.y()
                    }
                    i2.g_2.b(recomposer.y)
                }
                return Unit
            }
            4 -> {
                val textState = state as s1.x0_2
                try {
                    val observedState = savedFirst as i2.a1_2
                    val flow = i2.t_2.G(n1.l_2(observedState, 4))
                    flow.collect(f1.g0_2(textState, savedSecond as l4.s_2, capturedFirst as o2_2, capturedSecond as l4.j_2, 1))
                } finally {
                    s1.t0_2.q(textState)
                }
                return Unit
            }
            5 -> {
                val requester = state as q1.c_2
                val value = savedFirst as l4.r_2
                val layoutState = (savedSecond as s1.x0_2).a
                val layoutResult = (capturedFirst as t1_2).a
                val offsetMapping = capturedSecond as j5.i_2
                // The rect is chosen by offset: with text length 5, offset 3 uses b(3) and offset
                // 5 uses b(4); offset 0 on empty text uses the fallback rect at the origin with
                // width 1.
                val offset = g4.m0_2.e(value.b)
                offsetMapping.a(offset)
                val rect = if (offset < layoutResult.a.a.Q.length) {
                    layoutResult.b(offset)
                } else if (offset != 0) {
                    layoutResult.b(offset - 1)
                } else {
                    // Bottom edge is the low 32 bits of the packed size
                    val size = s1.g1_2.b(layoutState.b, layoutState.g, layoutState.h)
                    c3.c_2(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                }
                requester.a(rect)
                return Unit
            }
            6 -> {
                val events = (state as RemoteSession).browserState
                events.collect(
                    f1.g0_2(savedFirst as MutableState<*>, savedSecond as MutableState<*>, capturedFirst as MutableState<*>, capturedSecond as MutableState<*>, 3)
                )
            }
            7 -> {
                val errorState = capturedSecond as MutableState<String?>
                while (true) {
                    val repository = savedFirst as RemoteSession
                    val name = savedSecond as String
                    val itemsState = capturedFirst as MutableState<Any?>
                    // On success each pass replaces items and clears the error; on failure the
                    // previous items stay and the error shows the ApiException message, or
                    // "failed" for any other error.
                    runCatching { repository.fetchMedia(name) as List<*> }
                        .onSuccess { items ->
                            itemsState.value = items
                            errorState.value = null
                        }
                        .onFailure { error ->
                            errorState.value = (error as? ApiException)?.detail ?: "failed"
                        }
                    // The loop has no exit of its own; it ends only when delay throws on
                    // cancellation, so fetches repeat every 8000 ms.
                    delay(8000L)
                }
            }
            8 -> {
                val owner = state as u_2
                // Index 7 with the five-argument constructor leaves state null and copies the four
                // other slots, so case 7 reads the same repository, name, items state and error
                // state.
                u0_2.h(owner, m0_2(savedFirst, savedSecond, capturedFirst, capturedSecond, 7) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            9 -> {
                val attachment = savedSecond as SharedFile
                // Only "image" and "video" types are downloaded; any other type returns without
                // touching imageState.
                if (attachment.kind != "image" && attachment.kind != "video") {
                    return Unit
                }
                val repository = capturedFirst as RemoteSession
                // A failed download becomes null and leaves imageState unchanged; decoding runs on
                // Dispatchers.Default.
                val bytes = runCatching { repository.fetchThumb(attachment.ref) as ByteArray }.getOrNull()
                if (bytes != null) {
                    val imageState = capturedSecond as MutableState<d3.f_2?>
                    val image = withContext(Dispatchers.Default, d2.v_2(bytes, null, 5) as suspend CoroutineScope.() -> d3.f_2)
                    imageState.value = image
                }
                return Unit
            }
            else -> {
                // Reached for every caseIndex not matched above, including negative values and
                // those above 9.
                val api = p1 as StaffChatRepository
                val id = savedFirst as String
                val row = (savedSecond as StaffRow).id
                val reason = (capturedFirst as MutableState<String?>).value
                val note = (capturedSecond as MutableState<String>).value.trim()
                // org.json removes a key when put gets null, so a null reason leaves "reason" out
                // of params. The note is trimmed before the limit, so a 1,200-character note sends
                // its first 1,000 characters.
                val params = JSONObject().put("id", id).put("row", row).put("reason", reason)
                    .put("note", note.take(1000))
                api.client.request("staff.report", params, 30000L)
                return Unit
            }
        }
    }
}
