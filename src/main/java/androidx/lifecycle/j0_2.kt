/*
 * Runs one of thirty coroutine bodies inside a single two-argument SuspendLambda, picked by the
 * kind code each instance carries. invoke always goes through create, so every call runs a fresh
 * copy: create passes the kind and the captures on, and for some kinds it puts the call's first
 * argument into V. The copy then starts with a successful Unit result. A body is entered again on
 * each resume and jumps past the suspension point it left by reading U. Several bodies save a
 * scope, job or consumer in V across a suspension, and reset a shared flag, job or field on every
 * way out, whether by return or by throw.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.view.textclassifier.TextClassifier
import app.coroutine.h1_2
import app.coroutine.o1_2
import app.web.control.a2_2
import app.web.control.i1
import app.web.control.i2_2
import app.web.control.t2_2
import hands.dispatch.k1_2
import hands.dispatch.s1_2
import hands.dispatch.w2_2
import java.util.Arrays
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.json.JSONObject
import w3.m1_2
import w3.w1_2

/**
 * Several suspend lambda bodies sharing one class: [T] selects the body, [U] is the
 * resume label and [V] / [W] hold the captured values.
 */
class j0_2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Zero means the body has not started. Before each call that may suspend, the body stores the
     * label to come back to, and on re-entry it skips ahead to that point. A value the current
     * body does not expect makes it throw IllegalStateException.
     */
    @JvmField
    var U: Int = 0

    /**
     * Fixed for the instance's lifetime. create passes it on so each fresh instance runs the same
     * body, except that any value outside 0..28 becomes 29 there.
     */
    @JvmField
    val T: Int

    /**
     * Mutable because it does double duty. create may overwrite it with the call argument, and
     * kinds 10, 11, 24, 27 and the default body rewrite or clear it while running, to keep a job,
     * scope or consumer that is needed after a resume.
     */
    @JvmField
    var V: Any? = null

    /**
     * Never reassigned, so it survives every suspension, and create hands it unchanged to the new
     * instance.
     */
    @JvmField
    val W: Any?

    constructor(
        classifier: TextClassifier?,
        block: Function2<Any?, Any?, Any?>?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 5 keeps an optional TextClassifier in V and, in W, the block to call with it.
        T = 5
        V = classifier
        W = block
    }

    constructor(
        block: Function2<Any?, Any?, Any?>?,
        holder: s5.d_2?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Kind 22 keeps the block in V and, in W, the holder whose b field becomes the block's
        // argument.
        T = 22
        V = block
        W = holder
    }

    /**
     * General form that create uses to copy both captures; the arity 2 given to SuspendLambda
     * matches the two-argument invoke.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        T = kind
        V = first
        W = second
    }

    /**
     * Leaves V null. create uses it for kinds that fill V from the call argument right after
     * construction, and for kind 24, which fills V itself while running.
     */
    constructor(second: Any?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        T = kind
        W = second
    }

    /**
     * Builds a fresh instance through create and starts it with a successful Unit result; the
     * first argument reaches the body only for kinds whose create branch copies it into V.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (T) {
            // Kinds 2 and 3 have no normal completion: kind 2 either loops or throws, and kind 3
            // throws on resume. So whatever the body returns, the caller is told the coroutine
            // suspended.
            2, 3 -> {
                (create(p1, p2 as Continuation<*>) as j0_2).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            // These kinds hand back the body's own result: a value, Unit, or COROUTINE_SUSPENDED
            // when the body parked.
            0, 1, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28 ->
                return (create(p1, p2 as Continuation<*>) as j0_2).invokeSuspend(Result.success(Unit))
            else -> {
                (create(p1, p2 as Continuation<*>) as j0_2).invokeSuspend(Result.success(Unit))
                // Reached by kind 29, whose body throws instead of returning a value after its
                // wait, so the call reports suspension.
                return COROUTINE_SUSPENDED
            }
        }
    }

    /**
     * Kinds 0, 6, 10, 11, 21, 23, 26, 27 and 29 put value into V; for example, kind 26 then emits
     * exactly that value. The other kinds copy V and W and ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val cont = completion as Continuation<Any?>
        val lambda: j0_2 = when (T) {
            // Kind 0 calls its block with the argument, so the argument is placed into V right
            // after construction.
            0 -> {
                val created = j0_2(W, cont, 0)
                created.V = value
                created
            }
            1 -> j0_2(V, W, cont, 1)
            2 -> j0_2(V, W, cont, 2)
            3 -> j0_2(V, W, cont, 3)
            4 -> j0_2(V, W, cont, 4)
            // Kinds 5 and 22 go back through their own typed constructors, which set T themselves.
            5 -> j0_2(V as TextClassifier?, W as Function2<Any?, Any?, Any?>?, cont)
            6 -> {
                val created = j0_2(W, cont, 6)
                created.V = value
                created
            }
            7 -> j0_2(V, W, cont, 7)
            8 -> j0_2(V, W, cont, 8)
            9 -> j0_2(V, W, cont, 9)
            10 -> {
                val created = j0_2(W, cont, 10)
                created.V = value
                created
            }
            11 -> {
                val created = j0_2(W, cont, 11)
                created.V = value
                created
            }
            12 -> j0_2(V, W, cont, 12)
            13 -> j0_2(V, W, cont, 13)
            14 -> j0_2(V, W, cont, 14)
            15 -> j0_2(V, W, cont, 15)
            16 -> j0_2(V, W, cont, 16)
            17 -> j0_2(V, W, cont, 17)
            18 -> j0_2(V, W, cont, 18)
            19 -> j0_2(V, W, cont, 19)
            20 -> j0_2(V, W, cont, 20)
            21 -> {
                val created = j0_2(W, cont, 21)
                created.V = value
                created
            }
            22 -> j0_2(V as Function2<Any?, Any?, Any?>?, W as s5.d_2?, cont)
            23 -> {
                val created = j0_2(W, cont, 23)
                created.V = value
                created
            }
            // Kind 24 takes neither the argument nor V: V starts null and is filled only while the
            // body waits for a message.
            24 -> j0_2(W, cont, 24)
            25 -> j0_2(V, W, cont, 25)
            26 -> {
                val created = j0_2(W, cont, 26)
                created.V = value
                created
            }
            27 -> {
                val created = j0_2(W, cont, 27)
                created.V = value
                created
            }
            28 -> j0_2(V, W, cont, 28)
            else -> {
                // Any code not listed, 29 included, becomes 29, so an unexpected T still lands on
                // the default body.
                val created = j0_2(W, cont, 29)
                created.V = value
                created
            }
        }
        return lambda as Continuation<Unit>
    }

    /**
     * Every body first calls getOrThrow on the incoming result, so a failure passed to resume is
     * rethrown at the point where the body left off.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (T) {
            // Kind 0 passes V and this continuation to the block in W. Label 1 is set first, so if
            // the block suspends, the later resume only checks the result and completes with Unit,
            // dropping the block's value.
            0 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = W as Function2<Any?, Any?, Any?>
                    U = 1
                    if (block.invoke(V, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Two stages in order. First it waits on the call built from b2.y_2(27) under label 1.
            // Then, if (V as b2.d_2).i() yields a flow, it collects that flow with a b2.b_2
            // collector around W under label 2. A null flow ends the body with Unit.
            1 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                if (U != 0) {
                    if (U != 1) {
                        if (U != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        // Label 2 follows a collection that is not expected to return, so resuming
                        // there can only rethrow the result or throw KotlinNothingValueException.
                        throw KotlinNothingValueException()
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val frameBlock = b2.y_2(27)
                    U = 1
                    if (i2.u_2.t(context).a(i2.y0_2(frameBlock, 0), this) === outcome) {
                        return outcome
                    }
                }
                // Reached both when the first stage returns at once and after a label-1 resume.
                val flow = (V as b2.d_2).i()
                if (flow != null) {
                    val collector = b2.b_2(0, W as b2.r_2)
                    U = 2
                    // outcome still holds COROUTINE_SUSPENDED here, so after starting the
                    // collection the body always reports suspension.
                    sa.z_2.i(flow as sa.z_2, collector, this)
                } else {
                    outcome = Unit
                }
                return outcome
            }
            // Drives blinkState.c between 1.0f and 0.0f, with a pa.w_2.g(500L) call between steps.
            // With blinkState.a true the order is 1.0, wait, 0.0, wait, 1.0, wait, and so on, for
            // as long as the waits keep completing.
            2 -> {
                val blinkState = W as b2.n_2
                val i3 = U
                val suspended = COROUTINE_SUSPENDED
                // 0 starts the blinking; 2, 3 and 4 continue where the previous run suspended
                val resumePoint: Int
                if (i3 != 0) {
                    if (i3 != 1) {
                        if (i3 != 2 && i3 != 3 && i3 != 4) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        resumePoint = i3
                    } else {
                        result.getOrThrow()
                        // Label 1 means the previous job's wait finished, so the sequence starts
                        // from the top like a fresh run.
                        resumePoint = 0
                    }
                } else {
                    result.getOrThrow()
                    // On the first run, a previous job in V, if any, gets d(null) and is then
                    // awaited through i under label 1. The new sequence starts only after that
                    // call returns or resumes.
                    val previousJob = V as pa.v0_2?
                    if (previousJob != null) {
                        U = 1
                        previousJob.d(null)
                        if (previousJob.i(this) === suspended) {
                            return suspended
                        }
                    }
                    resumePoint = 0
                }
                // The try covers every later suspension and setter, so any Throwable leaves c at
                // 0.0f through the catch before it propagates.
                try {
                    when (resumePoint) {
                        2 -> {
                            result.getOrThrow()
                            // Label 2 is the branch taken when blinkState.a was false; resuming
                            // there never goes on to alternate the values.
                            throw KotlinNothingValueException()
                        }
                        // Label 3 resumes after the wait that followed setting 1.0f, so it goes
                        // straight into the loop, which sets 0.0f next.
                        3 -> result.getOrThrow()
                        4 -> {
                            result.getOrThrow()
                            // Label 4 resumes after the wait that followed 0.0f. It sets 1.0f,
                            // then waits again under label 3 before re-entering the loop.
                            blinkState.c.i(1.0f)
                        }
                        else -> {
                            blinkState.c.i(1.0f)
                            // When a is false the value stays at 1.0f, and the body suspends in
                            // pa.w_2.d under label 2 instead of alternating.
                            if (!blinkState.a) {
                                U = 2
                                pa.w_2.d(this)
                                return suspended
                            }
                        }
                    }
                    // Fresh runs and label-4 resumes still need the wait after 1.0f here; a
                    // label-3 resume has already had it.
                    if (resumePoint != 3) {
                        U = 3
                        if (pa.w_2.g(500L, this) === suspended) {
                            return suspended
                        }
                    }
                    // Each pass sets 0.0f, waits under label 4, sets 1.0f, then waits under label
                    // 3 as the loop condition. A wait that returns without suspending simply
                    // starts the next pass.
                    do {
                        blinkState.c.i(0.0f)
                        U = 4
                        if (pa.w_2.g(500L, this) === suspended) {
                            return suspended
                        }
                        blinkState.c.i(1.0f)
                        U = 3
                    } while (pa.w_2.g(500L, this) !== suspended)
                    return suspended
                } catch (e1: Throwable) {
                    blinkState.c.i(0.0f)
                    throw e1
                }
            }
            // Calls w1_2.a with the b2.t_2 owner from V and the k0_2 target from W under label 1,
            // and always reports suspension; a resume can only end in an exception.
            3 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    throw KotlinNothingValueException()
                }
                result.getOrThrow()
                val owner = V as b2.t_2
                val target = W as k0_2
                U = 1
                w1_2.a(owner, target, this)
                return COROUTINE_SUSPENDED
            }
            4 -> {
                val holder = V as c4.e_2
                val unit: Any = Unit
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A label-1 resume falls through to the same two steps below. So holder.c.Q is
                    // set to false and the Runnable in W is run, in that order, only after the f.b
                    // call has finished.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val f = holder.f
                    U = 1
                    // The argument is 0.0f minus the current f.b, so with f.b at 12.5f the call
                    // receives -12.5f.
                    if (f.b(0.0f - f.b, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (holder.c.Q as k1_2).setValue(false)
                (W as Runnable).run()
                return unit
            }
            // A null classifier skips the block and completes with null. Otherwise the block's
            // return, which may be COROUTINE_SUSPENDED, is passed straight up, and on a label-1
            // resume the resumed value becomes the result.
            5 -> {
                val outcome: Any?
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val classifier = V as TextClassifier?
                    if (classifier != null) {
                        val block = W as Function2<Any?, Any?, Any?>
                        U = 1
                        outcome = block.invoke(classifier, this)
                    } else {
                        outcome = null
                    }
                }
                return outcome
            }
            // Starts collecting owner.d0.a with a d2.p0_2 collector built from the owner and from
            // the scope taken from the call argument, then reports suspension; a label-1 resume
            // completes with Unit.
            6 -> {
                val outcome: Any?
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val scope = V as pa.u_2?
                    val owner = W as e2.a_2
                    val flow = owner.d0.a
                    val collector = d2.p0_2(1, owner, scope)
                    U = 1
                    sa.z_2.i(flow, collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Calls d1.d_2.c on the animatable in (V as e2.g_2).c with target 0.0f and the
            // optional spec from W, and completes with Unit once that call returns or resumes.
            7 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val animatable = (V as e2.g_2).c as d1.d_2
                    val target: Any = 0.0f
                    val spec = W as d1.k_2?
                    U = 1
                    if (d1.d_2.c(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Kinds 8 and 9 make the same call, source.a(interaction), and differ only in the type
            // W is cast to before it is passed.
            8 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = V as j1.i_2
                    val interaction = W as j1.f_2?
                    U = 1
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = V as j1.i_2
                    val interaction = W as j1.g_2?
                    U = 1
                    if (source.a(interaction, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Creates a job from the scope in V, receives one value from the channel in W, and
            // returns it cast to h1.a1_2?. The job gets d(null) on every way out: normal return, a
            // failed receive, a failed resume or a failed cast.
            10 -> {
                val job: pa.v0_2
                var received: Any? = null
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = V as pa.v0_2
                    try {
                        received = result.getOrThrow()
                    } catch (e1: Throwable) {
                        job.d(null)
                        throw e1
                    }
                } else {
                    result.getOrThrow()
                    // The scope comes from the call argument that create placed in V.
                    job = pa.w_2.r(V as pa.u_2?, null, o1_2(2, null), 3)
                    try {
                        val channel: ra.p_2 = W as ra.g_2
                        // The job replaces the scope in V before suspending, because only V
                        // survives to the label-1 resume, where the job must still be reachable
                        // for d(null).
                        V = job
                        U = 1
                        received = channel.b(this)
                    } catch (e1: Throwable) {
                        job.d(null)
                        throw e1
                    }
                    if (received === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val event: h1.a1_2?
                try {
                    event = received as h1.a1_2?
                } catch (e1: Throwable) {
                    job.d(null)
                    throw e1
                }
                job.d(null)
                return event
            }
            11 -> {
                // Handles events from the channel while the scope is active; the processor's V is cleared when done
                val processor = W as b0.d1_2
                // Label 1 means a receive from processor.U finished and its value is the next
                // event. Label 2 means b0.d1_2.c finished, so the body checks the scope and
                // receives again.
                val i3 = U
                val suspended = COROUTINE_SUSPENDED
                val scope: pa.u_2
                var received: Any? = null
                var resumedWithEvent = false
                if (i3 != 0) {
                    if (i3 == 1) {
                        scope = V as pa.u_2
                        try {
                            received = result.getOrThrow()
                        } catch (e1: Throwable) {
                            processor.V = null
                            throw e1
                        }
                        // Skips the first receive in the loop below, since the resumed value
                        // already is the event.
                        resumedWithEvent = true
                    } else {
                        if (i3 != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        scope = V as pa.u_2
                        try {
                            result.getOrThrow()
                        } catch (e1: Throwable) {
                            processor.V = null
                            throw e1
                        }
                    }
                } else {
                    result.getOrThrow()
                    scope = V as pa.u_2
                }
                try {
                    if (!resumedWithEvent) {
                        // Before every receive, the scope's h() is tested with pa.w_2.q; a false
                        // result clears processor.V and ends with Unit.
                        if (!pa.w_2.q(scope.h())) {
                            processor.V = null
                            return Unit
                        }
                        val channel = processor.U as ra.c_2
                        V = scope
                        U = 1
                        received = channel.b(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                    // Each event is handed to b0.d1_2.c together with processor.Q and the two
                    // values read from processor.T for h1.y0_2.a and h1.y0_2.b. Those values are
                    // read again on every pass.
                    while (true) {
                        val event = received as h1.a1_2?
                        val v = (processor.T as s4.c_2).v(h1.y0_2.a)
                        val v1 = (processor.T as s4.c_2).v(h1.y0_2.b)
                        val state = processor.Q as i2_2
                        // V is set to the scope before each suspension so that a resume under
                        // either label can recover it.
                        V = scope
                        U = 2
                        if (b0.d1_2.c(processor, state, event, v, v1, this) === suspended) {
                            return suspended
                        }
                        if (!pa.w_2.q(scope.h())) {
                            processor.V = null
                            return Unit
                        }
                        val channel = processor.U as ra.c_2
                        V = scope
                        U = 1
                        received = channel.b(this)
                        if (received === suspended) {
                            return suspended
                        }
                    }
                } catch (e1: Throwable) {
                    processor.V = null
                    throw e1
                }
            }
            // Calls state.f with f1.g1_2.UserInput and the optional block from W, completing with
            // Unit.
            12 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val state = V as i2_2
                    val block = W as Function2<Any?, Any?, Any?>?
                    U = 1
                    if (state.f(f1.g1_2.UserInput, block, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            13 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val velocityHolder = V as h1.w_2
                    val f: Float
                    // For b true and halves 3.0f and -2.0f, the value sent on holds -3.0f and
                    // 2.0f. For b false, both halves pass through unchanged.
                    if (velocityHolder.b) {
                        f = -1.0f
                    } else {
                        f = 1.0f
                    }
                    val state = (W as a2_2).C0
                    val packed = velocityHolder.a
                    // Both halves of the packed value are floats; each is multiplied by the sign
                    val f2 = Float.fromBits((packed shr 32).toInt()) * f
                    val f3 = Float.fromBits((packed and 0xffffffffL).toInt()) * f
                    // The low half is masked to 32 bits so that a negative f3 cannot sign-extend
                    // over the high half holding f2.
                    val l = (f2.toRawBits().toLong() shl 32) or (f3.toRawBits().toLong() and 0xffffffffL)
                    U = 1
                    // The repacked value goes to state.b on the C0 of W with false; the body
                    // completes with Unit once that call finishes.
                    if (state.b(l, false, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Two steps in order: wait for the job in V through i under label 1, then call f on
            // the i1 in W under label 2. A label-2 resume completes straight away with Unit.
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                if (U != 0) {
                    if (U != 1) {
                        if (U != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                        return Unit
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val job = V as pa.v0_2
                    U = 1
                    if (job.i(this) === suspended) {
                        return suspended
                    }
                }
                val next = W as i1
                U = 2
                if (next.f(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Runs flow.o with a w2_2 collector wrapping W, and completes with Unit.
            15 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = V as sa.d_2
                    val collector = w2_2(W as s1_2?, 1)
                    U = 1
                    if (flow.o(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // A new, empty ArrayList is made for each run and given to the d2.p0_2 collector along
            // with W. Collection of (V as j1.i_2).a is then started and the body reports
            // suspension.
            16 -> {
                val outcome: Any?
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    outcome = Unit
                } else {
                    result.getOrThrow()
                    val interactions = ArrayList<Any?>()
                    val flow = (V as j1.i_2).a
                    val collector = d2.p0_2(2, interactions, W as i2.b1_2?)
                    U = 1
                    sa.z_2.i(flow, collector, this)
                    outcome = COROUTINE_SUSPENDED
                }
                return outcome
            }
            // Guards the update of storage.c with the flag storage.b. A nested call while the flag
            // is true throws. Otherwise the flag is set, dataStore.d runs the transform built from
            // W, and the flag goes back to false on success, on failure and on a failed resume.
            17 -> {
                val storage = V as o8.c_2
                val inEdit = storage.b
                var updated: Any? = null
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    try {
                        updated = result.getOrThrow()
                    } catch (e1: Throwable) {
                        inEdit.set(false)
                        throw e1
                    }
                } else {
                    result.getOrThrow()
                    val current = inEdit.get()
                    // Only a flag that reads exactly true blocks the edit.
                    if (current == true) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    inEdit.set(true)
                    try {
                        val dataStore = storage.c
                        val transform = b2.m_2(W as ea.c_2?, null, 1)
                        U = 1
                        updated = dataStore.d(w5.c_2(transform, null, 1), this)
                    } catch (e1: Throwable) {
                        inEdit.set(false)
                        throw e1
                    }
                    if (updated === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val preferences: w5.b_2?
                try {
                    preferences = updated as w5.b_2?
                } catch (e1: Throwable) {
                    inEdit.set(false)
                    throw e1
                }
                // Cleared only after the cast succeeds, so the flag is already false when the
                // caller receives the updated preferences.
                inEdit.set(false)
                return preferences
            }
            // Reads the first preferences value from the flow of (V as o8.c_2).c.Q, then looks up
            // the key held in W.
            18 -> {
                val first: Any?
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    first = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = ((V as o8.c_2).c.Q as s5.f_2).f()
                    U = 1
                    first = sa.a0_2.i(flow, this)
                    if (first === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val preferences = first as w5.b_2?
                if (preferences != null) {
                    val key = W as w5.d_2
                    var value: Any? = preferences.a.get(key)
                    // A ByteArray is returned as a copy made by Arrays.copyOf, so a caller
                    // changing it does not change the array held in the preferences map.
                    if (value is ByteArray) {
                        value = Arrays.copyOf(value, value.size)
                    }
                    if (value != null) {
                        return value
                    }
                }
                // Returned when there are no preferences or the key has no value, so an absent key
                // gives -1L rather than null.
                return -1L
            }
            // Calls a.a_2.j with the optional flow and collector from V and W, completing with
            // Unit.
            19 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = V as q1.h?
                    val collector = W as h1.h?
                    U = 1
                    if (a.a_2.j(flow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Wraps the target from W in d2.x0_2(target, 2) and passes it, with the pointer scope
            // from V, to t2_2.d, completing with Unit.
            20 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val pointerScope = V as p3.z_2?
                    val target = W as h1_2?
                    val callback = d2.x0_2(target, 2)
                    U = 1
                    if (t2_2.d(pointerScope, null, callback, this, 7) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            21 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val api = V as s5.i_2?
                    val migrations = W as List<*>?
                    U = 1
                    // x7.a_2.g takes the migration list from W before the api from V, the reverse
                    // of the order in which they are stored.
                    if (x7.a_2.g(migrations, api, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Unlike kind 5 there is no null check: the block always runs with the holder's b, and
            // its return, COROUTINE_SUSPENDED included, is the body's result.
            22 -> {
                val outcome: Any?
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val block = V as Function2<Any?, Any?, Any?>
                    val value = (W as s5.d_2).b
                    U = 1
                    outcome = block.invoke(value, this)
                }
                return outcome
            }
            23 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val message = V as s5.k0_2?
                    val store = W as s5.z_2?
                    U = 1
                    // s5.z_2.b takes the store from W first and the message from V second; V here
                    // is the call argument that create placed there.
                    if (s5.z_2.b(store, message, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            24 -> {
                // Consumes queued messages until the pending count drops to zero
                val actor = W as e9.y_2
                val suspended = COROUTINE_SUSPENDED
                if (U != 0) {
                    if (U != 1) {
                        if (U != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        result.getOrThrow()
                    } else {
                        // Label 1 resumes with a received message, and the consumer saved in V
                        // before the receive is called with it.
                        val consumer: Function2<Any?, Any?, Any?> = V as j0_2
                        val message = result.getOrThrow()
                        // V is cleared before the consumer is invoked under label 2, since the
                        // label-2 resume does not read it.
                        V = null
                        U = 2
                        if (consumer.invoke(message, this) === suspended) {
                            return suspended
                        }
                    }
                    // With the counter at 2 and no increments in the meantime, the first handled
                    // message leaves 1 and another pass runs; the second leaves 0 and the body
                    // returns Unit.
                    if ((actor.S as s5.a_2).a.decrementAndGet() == 0) {
                        return Unit
                    }
                } else {
                    result.getOrThrow()
                    // The first run demands a counter above zero and otherwise throws "Check
                    // failed."; the counter itself is left unchanged until a message has been
                    // handled.
                    if ((actor.S as s5.a_2).a.get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                do {
                    // Each pass first calls pa.w_2.h on the actor scope's h(), then receives from
                    // actor.R under label 1 and invokes actor.Q under label 2.
                    pa.w_2.h((actor.P as pa.u_2).h())
                    val consumer: Function2<Any?, Any?, Any?> = actor.Q as j0_2
                    val channel = actor.R as ra.c_2
                    V = consumer
                    U = 1
                    val message = channel.b(this)
                    if (message === suspended) {
                        return suspended
                    }
                    V = null
                    U = 2
                    if (consumer.invoke(message, this) === suspended) {
                        return suspended
                    }
                } while ((actor.S as s5.a_2).a.decrementAndGet() != 0)
                return Unit
            }
            // Passes the optional JSONObject in W to handler.g and completes with Unit.
            25 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = V as t6.t0_2
                    val payload = W as JSONObject?
                    U = 1
                    if (handler.g(payload, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Hands V, the call argument copied in by create, to the collector in W through a,
            // completing with Unit.
            26 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val value = V
                    val collector = W as sa.e_2
                    U = 1
                    if (collector.a(value, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Without owner.C the body ends with Unit at once. Otherwise it sends "pixel.cancel"
            // over that channel through u6.h.c and drops the response.
            27 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // Any failure delivered to the resume, or a response that is not a JSONObject,
                    // is caught and dropped, and the body still ends with Unit.
                    try {
                        result.getOrThrow() as JSONObject?
                    } catch (e1: Throwable) {
                        // Failures are swallowed
                        Result.failure<Unit>(e1)
                    }
                } else {
                    result.getOrThrow()
                    val owner = W as u6.t0_2
                    try {
                        val channel = owner.C
                        if (channel == null) {
                            return Unit
                        }
                        // V is cleared before the call under label 1; nothing after the resume
                        // reads it.
                        V = null
                        U = 1
                        val response = u6.h.c(6, "pixel.cancel", null, channel, this)
                        if (response === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        response as JSONObject?
                    } catch (e1: Throwable) {
                        // Failures are swallowed
                        Result.failure<Unit>(e1)
                    }
                }
                return Unit
            }
            // Calls a.a_2.j with the optional flow in V and a b3.e0_2 collector built around W,
            // completing with Unit.
            28 -> {
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow = V as v4.n_2?
                    val collector = b3.e0_2(12, W as c3.c_2?)
                    U = 1
                    if (a.a_2.j(flow, collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Serves kind 29, which create uses for every code it does not list.
                if (U != 0) {
                    if (U != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val producer = V as m1_2?
                    val owner = W as w3.l0_2
                    // The producer is written back to V before the suspension point, so it stays
                    // reachable while the body waits.
                    V = producer
                    U = 1
                    // Suspends until cancelled; cancellation is handed to the owner
                    val cont = pa.g_2(1, b0.d_2.r(this))
                    // The steps run in order. s() is called on the continuation wrapper, then the
                    // registry's current value gets c(), then a new l4.w_2 entry built from the
                    // registry and that value is stored in registry.b, and last a c1.e_2 built
                    // from producer and owner is handed to u.
                    cont.s()
                    val registry = owner.Q
                    val current = registry.a
                    current.c()
                    val entry = l4.w_2(registry, current)
                    registry.b.set(entry)
                    cont.u(c1.e_2(9, producer, owner))
                    if (cont.r() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // No normal value is produced: whether r() returns at once or a label-1 resume
                // arrives, the body ends by throwing KotlinNothingValueException.
                throw KotlinNothingValueException()
            }
        }
    }
}
