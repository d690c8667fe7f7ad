/*
 * Runs one animation on owner through e_2.b and returns its final state with an end reason;
 * d_2.b(owner) runs whether the animation finishes or is cancelled.
 */
package d1

import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

/** 跑一段动画直到结束或触到边界；无论正常结束还是被取消，都要收尾 */
suspend fun b_2(
    owner: d_2,
    value: Any?,
    spec: v0_2,
    startTime: Long,
    block: ea.c_2
): b2.r_2 {
    try {
        val start = owner.a_3.a.h(value) as q_2
        owner.e.setValue(spec.c)
        owner.d.setValue(true)
        val current = owner.c
        val state = l_2(
            current.P,
            current.Q.getValue(),
            e_2.f(start),
            current.S,
            Long.MIN_VALUE,
            current.U
        )
        val clamped = Ref.BooleanRef()
        // clamped is shared with the a_2 callback and is read only after e_2.b returns.
        e_2.b(state, spec, startTime, a_2(owner, state, block, clamped, 0))
        val reason = if (clamped.element) i_2.BoundReached else i_2.Finished
        d_2.b(owner)
        return b2.r_2(5, state, reason)
    } catch (caught: CancellationException) {
        d_2.b(owner)
        // Rethrow so that cancellation still propagates to the caller.
        throw caught
    }
}
