/*
 * Runs one suspend step picked by kind, casting target to the type that step needs, so a target
 * that does not match its kind throws at the cast. Kinds 0 to 14 each have their own branch, and
 * any other kind falls to the delayed last-item step. Only kind 4 reads receiver.
 */
package app.coroutine

import android.widget.Magnifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.tween
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

class SuspendStepper(private val target: Any?, private val kind: Int) {
    /**
     * Set only by the o1.u_2 constructor and read only by kind 7.
     */
    private var index: Int = 0

    /**
     * Kind 4 needs no target because it loops on the receiver scope.
     */
    constructor() : this(null, 4)

    constructor(block: suspend () -> Any?) : this(block, 0)

    constructor(state: o1.u_2, index: Int) : this(state, 7) {
        this.index = index
    }

    suspend fun invoke(receiver: Any?): Any? {
        return when (kind) {
        // Runs the block but returns Unit, not the block's result.
        0 -> { (target as suspend () -> Any?).invoke(); Unit }
        1 -> {
            val first = Ref.ObjectRef<Any?>()
            val second = Ref.ObjectRef<Any?>()
            val third = Ref.ObjectRef<Any?>()
            val node = target as f1.h0_2
            // The three refs are shared with the collector so that state carries across emissions.
            node.d0.a.collect(f1.g0_2(first, second, third, node, 0)) }
        2 -> { a.a_2.j(target as f1.n0_2, null); Unit }
        3 -> {
            val node = target as f1.e1_2
            // Each received signal refreshes the magnifier on the next frame.
            while (true) {
                node.n0?.receive()
                if (node.i0_3 != null) {
                    withFrameMillis(b2.y_2(27))
                    node.i0_3?.let { (it.Q as Magnifier).update() }
                }
            }
            // The loop has no exit, so this branch ends only through cancellation or an exception;
            // Unit just gives the branch a type.
            @Suppress("UNREACHABLE_CODE")
            Unit }
        4 -> {
            val scope = receiver as CoroutineScope
            // Waits for one frame per pass until the receiver scope is cancelled.
            while (scope.isActive) {
                withFrameNanos(b2.y_2(27))
            }
            Unit }
        5 -> { coroutineScope(androidx.lifecycle.j0_2((target as b0.d1_2).U as ra.c_2, null, 10)) }
        6 -> { (target as k4.c_2).a(); Unit }
        7 -> {
            val state = target as o1.u_2
            val position = state.d
            // Reset only when the position is not already (index, 0); for example, index 3 at (3,
            // 0) skips m.d().
            if (position.b.h() != index || position.c.h() != 0) {
                val m = state.m
                m.d()
                m.b = null
            }
            // The position is set to (index, 0) whether or not the reset ran.
            position.a(index, 0)
            position.e = null
            state.j?.k()
            Unit }
        8 -> {
            val data = ((target as o8.c_2).c.Q as s5.f_2).f()
            (data.firstOrNull() as w5.b_2?)?.a() ?: emptyMap<Any?, Any?>() }
        9 -> {
            val state = (target as k9.b_2).R as AnimationState<Float, AnimationVector1D>
            state.animateTo(0.0f, d1.e_2.l(1, 0.5f), true)
            Unit }
        10 -> {
            val node = target as p3.m0_2
            with(node.f0) { node.invoke() }
            Unit }
        11 -> { coroutineScope(b2.m_2(target as b2.n_2, null, 0)); Unit }
        12 -> {
            val source = target as s1.w0_2
            val holder = a1.h0_2()
            source.a.a.collect(FlowStepCollector(3, holder, source)) }
        // Returns the deferred's result or rethrows its failure.
        13 -> { (target as Deferred<*>).await() }
        14 -> {
            val animatable = target as Animatable<Float, AnimationVector1D>
            // Snaps to 1 first so that each run fades from full to 0 over 650 ms.
            animatable.snapTo(1.0f)
            animatable.animateTo(0.0f, tween(650))
            Unit }
        else -> {
            val state = target as n1.b0_2
            delay(80L)
            // With n of 0, last is -1 and nothing is called.
            val last = state.g().n - 1
            if (last >= 0) {
                state.e(f1.g1_2.Default, n1.x_2(state, last, null, 0))
            }
            Unit }
    } }
}
