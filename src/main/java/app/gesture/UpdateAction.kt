/*
 * Runs one of fifteen small suspendable bodies, chosen by kind, against a single target object. A
 * caller goes through h, which builds a fresh instance for the same kind and target through n and
 * immediately runs its q with q9.n_2.a as the first result. q is also what runs again when a
 * suspended body is resumed. Each body stores its progress in label before any call that may
 * return the COROUTINE_SUSPENDED marker, so a later q call knows which step to continue from. Kind
 * 7 never suspends and reuses label to carry the index it was built with.
 */
package gesture

import android.widget.Magnifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.gesture.g1_2
import app.gesture.r1_2

/**
 * Several small coroutine bodies that share one class; [kind] selects the body that runs.
 */
class UpdateAction : x9.i_2, fa.e_2 {
    /**
     * Selects the branch in h, n and q. Values 0 through 13 have their own branches, and n and q
     * treat any other value like 14.
     */
    val kind: Int
    /**
     * The object each body works on. It is cast to a kind-specific type on every use, so a target
     * that does not match its kind fails with ClassCastException at the first cast.
     */
    val target: Any?

    /** Resume label of the state machine; for kind 7 it carries the captured index instead. */
    var label: Int = 0

    /**
     * Kind 1 form: the function is kept as the target and later invoked with this instance as its
     * argument.
     */
    constructor(function: fa.c_2, completion: v9.c_2) : super(2, completion) {
        kind = 1
        target = function as x9.i_2
    }

    /**
     * General form for every kind except 1 and 7; label starts at 0, so q begins at its first
     * step.
     */
    constructor(target: Any?, completion: v9.c_2, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 7 form: label holds index rather than a resume step, and n copies it into each new
     * instance.
     */
    constructor(owner: o1.u_2, index: Int, completion: v9.c_2) : super(2, completion) {
        kind = 7
        target = owner
        label = index
    }

    /**
     * Builds a ready instance and runs its first step right away, passing q9.n_2.a as the incoming
     * result; o is the argument handed to n, and o2 becomes the completion.
     */
    override fun h(o: Any?, o2: Any?): Any? {
        return when (kind) {
            // Kind 0 skips n and ignores o, building the instance directly from target.
            0 -> UpdateAction(target as r1_2, o2 as v9.c_2, 0).q(q9.n_2.a)
            4 -> {
                (n(o as qa.u_2, o2 as v9.c_2) as UpdateAction).q(q9.n_2.a)
                // Kind 4 reports the COROUTINE_SUSPENDED marker here whatever the first step
                // returned; its q has no normal exit that returns anything else.
                w9.a_2.COROUTINE_SUSPENDED
            }
            7 -> {
                val action = n(o as h1.m1_2, o2 as v9.c_2) as UpdateAction
                val unit = q9.n_2.a
                action.q(unit)
                // Kind 7 returns q9.n_2.a directly; its q ends with that same value on every path.
                unit
            }
            else -> (n(o as qa.u_2, o2 as v9.c_2) as UpdateAction).q(q9.n_2.a)
        }
    }

    /**
     * Makes a fresh copy bound to the same target and the given completion, so each run starts
     * with its own label; o is not used.
     */
    override fun n(o: Any?, completion: v9.c_2): v9.c_2 {
        return when (kind) {
            0 -> UpdateAction(target as r1_2, completion, 0)
            // Goes through the kind 1 constructor so the function form is kept.
            1 -> UpdateAction((target as x9.i_2) as fa.c_2, completion)
            2 -> UpdateAction(target as f1.h0_2, completion, 2)
            3 -> UpdateAction(target as f1.n0_2, completion, 3)
            4 -> UpdateAction(target as f1.e1_2, completion, 4)
            5 -> UpdateAction(target as b0.e1_2, completion, 5)
            6 -> UpdateAction(target as k4.c_2, completion, 6)
            // Passes label on, because for kind 7 it is the index rather than a step.
            7 -> UpdateAction(target as o1.u_2, label, completion)
            8 -> UpdateAction(target as k7.j_2, completion, 8)
            9 -> UpdateAction(target as p3.m0_2, completion, 9)
            10 -> UpdateAction(target as p8.c_2, completion, 10)
            11 -> UpdateAction(target as b2.n_2, completion, 11)
            12 -> UpdateAction(target as s1.y0_2, completion, 12)
            13 -> UpdateAction(target as qa.l_2, completion, 13)
            else -> UpdateAction(target as d1.d_2, completion, 14)
        }
    }

    /**
     * Every branch except 7 follows the same scheme: label 0 runs the first step, a label set
     * before a suspending call resumes after it, and any other label throws IllegalStateException.
     * Each branch first passes result to k8.b_2.O. Example for kind 3: the first call sets label
     * to 1 and calls a.a_2.m; if that suspends, a later call with label 1 skips straight to
     * returning q9.n_2.a.
     */
    override fun q(result: Any?): Any? {
        return when (kind) {
            0 -> {
                val node = target as r1_2
                val state = label
                var outcome: Any? = q9.n_2.a
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    // If node.d() gives null, or node.w is null, the body ends at once with label
                    // still 0.
                    val pair = node.d()
                    if (pair != null) {
                        val coordinates = pair.P as g4.g_2
                        val size = (pair.Q as g4.m0_2).a
                        val responder = node.w
                        if (responder != null) {
                            // Set before the call so that a resume lands in the label 1 branch.
                            label = 1
                            if (responder.c(coordinates, size, this) === w9.a_2.COROUTINE_SUSPENDED) {
                                outcome = w9.a_2.COROUTINE_SUSPENDED
                            }
                        }
                    }
                }
                outcome
            }
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    val block = target as x9.i_2
                    label = 1
                    // target is the function from the kind 1 constructor, invoked with this
                    // instance so it can resume the body.
                    if ((block as fa.c_2).i(this) === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                q9.n_2.a
            }
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                    q9.n_2.a
                } else {
                    k8.b_2.O(result)
                    // Three fresh ga.t_2 holders are handed to the collector, which keeps them for
                    // the whole collection of owner.d0.a.
                    val first = ga.t_2()
                    val second = ga.t_2()
                    val third = ga.t_2()
                    val owner = target as f1.h0_2
                    val flow = owner.d0.a
                    val collector = f1.g0_2(first, second, third, owner, 0)
                    label = 1
                    // The collection never completes, so the body always reports suspension.
                    ta.c0_2.k(flow, collector, this)
                    w9.a_2.COROUTINE_SUSPENDED
                }
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    val owner = target as f1.n0_2
                    label = 1
                    // A null is passed as the second argument. The result of m is passed up only
                    // if it is the COROUTINE_SUSPENDED marker; otherwise the body returns
                    // q9.n_2.a.
                    if (a.a_2.m(owner, null, this) === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                q9.n_2.a
            }
            4 -> {
                val node = target as f1.e1_2
                val state = label
                val suspended = w9.a_2.COROUTINE_SUSPENDED
                // Label 1 means resumed after the channel wait. Label 2 means resumed after a
                // frame wait, which first updates the magnifier and then waits on the channel
                // again.
                if (state == 1) {
                    k8.b_2.O(result)
                } else {
                    if (state != 0) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        k8.b_2.O(result)
                        val magnifier = node.i0
                        if (magnifier != null) {
                            (magnifier.Q as Magnifier).update()
                        }
                    } else {
                        k8.b_2.O(result)
                    }
                    // With no channel the loop below starts right away; with one, the body first
                    // waits on it.
                    val channel = node.n0
                    if (channel != null) {
                        label = 1
                        if (channel.a(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Refresh the magnifier every frame and after each signal on the channel.
                while (true) {
                    // Example: with both i0 and n0 set, one pass waits for a frame with label 2,
                    // updates the magnifier, then waits on the channel with label 1. Any wait that
                    // suspends leaves the loop and returns the marker.
                    if (node.i0 != null) {
                        val frameCallback = b2.y_2(28)
                        label = 2
                        // Q is read with !!, so a null Q throws NullPointerException here whenever
                        // a frame wait is needed.
                        val context = Q!!
                        if (i2.t_2.t(context).a(i2.x0_2(frameCallback, 0), this) === suspended) {
                            break
                        }
                        val magnifier = node.i0
                        if (magnifier != null) {
                            (magnifier.Q as Magnifier).update()
                        }
                    }
                    val channel = node.n0
                    if (channel != null) {
                        label = 1
                        if (channel.a(this) === suspended) {
                            break
                        }
                    }
                }
                suspended
            }
            5 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(value)
                } else {
                    k8.b_2.O(value)
                    // The U value of target is cast to sa.c_2 and wrapped in a new
                    // androidx.lifecycle.j0_2 built with null and 11.
                    val channel = (target as b0.e1_2).U as sa.c_2
                    label = 1
                    // Whatever qa.w_2.f returns, the marker included, is returned unchanged, with
                    // no separate suspension check.
                    value = qa.w_2.f(androidx.lifecycle.j0_2(channel, null, 11), this)
                }
                value
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    val callback = target as k4.c_2
                    label = 1
                    // The callback gets this instance so it can resume the body at label 1.
                    if (callback.a(this) === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                q9.n_2.a
            }
            7 -> {
                // There is no label check, so kind 7 runs straight through on every call.
                k8.b_2.O(result)
                val owner = target as o1.u_2
                val index = label
                val positions = owner.d
                // The cache is cleared, through d() and by setting b to null, whenever
                // positions.b.h() differs from index or positions.c.h() is not 0. Example: values
                // 3 and 0 with index 3 keep the cache, while 3 and 12, or index 5, clear it.
                if (positions.b.h() != index || positions.c.h() != 0) {
                    val cache = owner.m
                    cache.d()
                    cache.b = null
                }
                // Writes index and 0 and clears e whether or not the cache was cleared.
                positions.a(index, 0)
                positions.e = null
                val remeasurement = owner.j
                // With no j, the new values are stored and nothing else is triggered.
                if (remeasurement != null) {
                    remeasurement.k()
                }
                q9.n_2.a
            }
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    // The R value of target, 0.0f and the spec built from 1 and 0.5f are handed to
                    // d1.e_2.f along with true, null and 8.
                    val animation = (target as k7.j_2).R as d1.l_2
                    val spec = d1.e_2.m(1, 0.5f)
                    label = 1
                    if (d1.e_2.f(animation, 0.0f, spec, true, null, this, 8) === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                q9.n_2.a
            }
            9 -> {
                val node = target as p3.m0_2
                val state = label
                if (state != 0) {
                    // Label 2 is the one set below, but label 1 is accepted too, and both lead
                    // straight to q9.n_2.a.
                    if (state != 1 && state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    // The f0 handler is invoked with the node itself and this instance.
                    val handler: PointerInputEventHandler = node.f0
                    label = 2
                    if (handler.invoke(node, this) === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                q9.n_2.a
            }
            10 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(value)
                } else {
                    k8.b_2.O(value)
                    // The flow comes from s5.f_2.j() on target's c.Q. When ta.d0_2.k does not
                    // suspend, its result is treated as a nullable w5.b_2.
                    val flow = ((target as p8.c_2).c.Q as s5.f_2).j()
                    label = 1
                    value = ta.d0_2.k(flow, this)
                    if (value === w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                // A non-null entry returns its a() result; a null one yields r9.u_2.P.
                val entry = value as w5.b_2?
                if (entry != null) {
                    entry.a()
                } else {
                    r9.u_2.P
                }
            }
            11 -> {
                val state = label
                var outcome: Any? = q9.n_2.a
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    val owner = target as b2.n_2
                    label = 1
                    // Only the marker is passed up; any other result of qa.w_2.f is replaced by
                    // q9.n_2.a.
                    if (qa.w_2.f(b2.m_2(owner, null, 0), this) === w9.a_2.COROUTINE_SUSPENDED) {
                        outcome = w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                outcome
            }
            12 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(result)
                    q9.n_2.a
                } else {
                    k8.b_2.O(result)
                    val owner = target as s1.y0_2
                    label = 1
                    // holder is a fresh a1.j0_2 given to the g1_2 collector for the whole
                    // collection of owner.a.a.
                    val holder = a1.j0_2()
                    val flow = owner.a.a
                    val collector = g1_2(3, holder, owner)
                    // The collection never completes, so the body always reports suspension.
                    ta.c0_2.k(flow, collector, this)
                    w9.a_2.COROUTINE_SUSPENDED
                }
            }
            13 -> {
                var value = result
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    k8.b_2.O(value)
                } else {
                    k8.b_2.O(value)
                    val job = target as qa.l_2
                    label = 1
                    // As in kind 5, the value from f0 is returned as is, the marker included.
                    value = (job as qa.m_2).f0(this)
                }
                value
            }
            else -> {
                val state = label
                val suspended = w9.a_2.COROUTINE_SUSPENDED
                // There are three steps. Label 0 runs e(1.0f), label 1 continues to the 650 ms
                // call, and label 2 returns at once.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        k8.b_2.O(result)
                        return q9.n_2.a
                    }
                    k8.b_2.O(result)
                } else {
                    k8.b_2.O(result)
                    val animatable = target as d1.d_2
                    label = 1
                    if (animatable.e(1.0f, this) === suspended) {
                        return suspended
                    }
                }
                // Animate back from 1 to 0 over 650 ms.
                val animatable = target as d1.d_2
                // The 0, the null and the trailing 6 are passed through as given.
                val spec = d1.e_2.n(650, 0, null, 6)
                label = 2
                // label is set to 2 before this call, so a resume afterwards ends the body instead
                // of repeating the call.
                if (d1.d_2.c(animatable, 0.0f, spec, null, this, 12) === suspended) {
                    return suspended
                }
                q9.n_2.a
            }
        }
    }
}
