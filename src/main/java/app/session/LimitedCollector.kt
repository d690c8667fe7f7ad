/*
 * Builds, without starting it, a suspending block that runs one animation on the given object and
 * returns a b2.r_2 built from the stepped state and the end reason. boundReached carries the bound
 * outcome from the per-frame callback back to this block.
 */
package app.session

import app.session.a_2
import app.session.d_2
import app.session.e_2
import app.session.i_2
import app.session.l_2
import app.session.q_2
import app.session.v0_2
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref

// One run of an animation on [animatable]: seeds the velocity vector and the target, flags it running,
// steps a copy of its state until the animation ends, and always closes the run (also when cancelled).
fun <T, V : q_2> animationRunBlock(
    animatable: d_2<T, V>,
    initialVelocity: T,
    animation: v0_2<T, V>,
    startTimeNanos: Long,
    block: ((d_2<T, V>) -> Unit)?,
): suspend () -> b2.r_2 = {
    try {
        animatable.c.R = animatable.a.a(initialVelocity)
        animatable.e.value = animation.c
        animatable.d.value = true
        val current = animatable.c
        val state = l_2(current.P, current.Q.value, e_2.g(current.R), current.S, Long.MIN_VALUE, current.U)
        // Set by the frame block when the run stops at a bound.
        val boundReached = Ref.BooleanRef()
        e_2.b(state, animation, startTimeNanos, a_2(animatable, state, block, boundReached, 0))
        // If the frame callback set boundReached the reason is BoundReached; if the steps ran out
        // normally it is Finished.
        val reason = if (boundReached.element) i_2.BoundReached else i_2.Finished
        d_2.b(animatable)
        b2.r_2(6, state, reason)
    } catch (e: CancellationException) {
        // Same closing call as the normal path, then the cancellation is rethrown so the caller's
        // coroutine still sees it.
        d_2.b(animatable)
        throw e
    }
}
