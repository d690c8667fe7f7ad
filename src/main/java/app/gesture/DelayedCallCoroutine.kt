/*
 * Runs one of three suspending actions as a resumable state machine chosen by kind. Kind 0 moves
 * the receiver toward the offset packed in packedValue. Kind 1 calls qa.w_2.g twice and then
 * notifies the pointer handler, and kind 2 passes packedValue to the receiver's P.b. label records
 * where q continues after a suspension, and h starts a fresh copy built by n, whose q throws if
 * resumed with an unknown label.
 */
package app.gesture

class DelayedCallCoroutine : x9.i_2, fa.e_2<Any?, Any?, Any?> {
    /**
     * label is 0 before the first step and is set before each suspending call, so the next q call
     * resumes in the matching branch.
     */
    var label: Int = 0
    val kind: Int
    val packedValue: Long
    val receiver: Any?

    constructor(packedValue: Long, pointerHandler: p3.l0_2, completion: v9.c_2<Any?>?) : super(2, completion) {
        kind = 1
        this.packedValue = packedValue
        receiver = pointerHandler
    }

    constructor(receiver: Any?, packedValue: Long, completion: v9.c_2<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.receiver = receiver
        this.packedValue = packedValue
    }

    override fun h(p1: Any?, p2: Any?): Any? {
        val scope = p1 as qa.u_2
        val completion = p2 as v9.c_2<*>
        return (n(scope, completion) as DelayedCallCoroutine).q(q9.n_2.a)
    }

    /**
     * The value argument is ignored. Each copy keeps kind, receiver and packedValue, starts again
     * at label 0 and uses the supplied completion.
     */
    override fun n(value: Any?, completion: v9.c_2<*>): v9.c_2<q9.n_2> {
        val continuation = completion as v9.c_2<Any?>
        return when (kind) {
            0 -> DelayedCallCoroutine(receiver as d1.d_2<*, *>, packedValue, continuation, 0)
            1 -> DelayedCallCoroutine(packedValue, receiver as p3.l0_2, continuation)
            else -> DelayedCallCoroutine(receiver as v4.i_2, packedValue, continuation, 2)
        }
    }

    override fun q(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        k8.b_2.O(result)
                        val animatable = receiver as d1.d_2<*, *>
                        label = 1
                        // COROUTINE_SUSPENDED is passed upward when the call suspends. Otherwise
                        // the call finished inline and unit is returned without passing through
                        // label 1.
                        if (d1.d_2.c(
                                animatable,
                                c3.b_2(packedValue),
                                d2.h1_2.d,
                                null,
                                this,
                                12,
                            ) == w9.a_2.COROUTINE_SUSPENDED
                        ) {
                            return w9.a_2.COROUTINE_SUSPENDED
                        }
                        return q9.n_2.a
                    }
                    1 -> {
                        k8.b_2.O(result)
                        return q9.n_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            1 -> {
                val timeMillis = packedValue
                when (label) {
                    0 -> {
                        k8.b_2.O(result)
                        label = 1
                        // The wait is split into packedValue - 8 and then 8 more: 500 gives calls
                        // with 492 and then 8, totalling 500. Label 1 falls through to the second
                        // call.
                        if (qa.w_2.g(timeMillis - 8L, this) == w9.a_2.COROUTINE_SUSPENDED) {
                            return w9.a_2.COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        k8.b_2.O(result)
                    }
                    2 -> {
                        k8.b_2.O(result)
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Label 2 means the second delay has already finished
                if (label != 2) {
                    // label becomes 2 before the second suspension, so a resume lands in branch 2
                    // and skips straight to the notification.
                    label = 2
                    if (qa.w_2.g(8L, this) == w9.a_2.COROUTINE_SUSPENDED) {
                        return w9.a_2.COROUTINE_SUSPENDED
                    }
                }
                val handler = receiver as p3.l0_2
                // When handler.R is null no notification is sent, but the coroutine still
                // completes with unit.
                handler.R?.g(k8.b_2.k(p3.o_2(timeMillis)))
                return q9.n_2.a
            }
            else -> {
                when (label) {
                    0 -> {
                        k8.b_2.O(result)
                        val host = receiver as v4.i_2
                        label = 1
                        if (host.P.b(packedValue, this) == w9.a_2.COROUTINE_SUSPENDED) {
                            return w9.a_2.COROUTINE_SUSPENDED
                        }
                        return q9.n_2.a
                    }
                    1 -> {
                        k8.b_2.O(result)
                        return q9.n_2.a
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
        }
    }
}
