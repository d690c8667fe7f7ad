/*
 * Runs one suspend action picked by kind on a target held as Any?: kind 0 animates an Offset
 * animatable to the offset packed in value, kind 1 fails a waiter after value ms, and any other
 * kind passes value to the target.
 */
package app.coroutine

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.resumeWithException

class DelayedDispatch(private val target: Any?, private val value: Long, private val kind: Int) {
    /**
     * Builds the kind-1 timeout action, with node as target.
     */
    constructor(timeMillis: Long, node: p3.l0_2) : this(node, timeMillis, 1)

    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
        0 -> { (target as Animatable<Offset, AnimationVector2D>).animateTo(Offset(value), OffsetAnimationSpecs.springSpec) }
        1 -> {
            // Waits value - 8 ms, then 8 ms more, before failing the pending waiter with a timeout.
            delay(value - 8); delay(8L); (target as p3.l0_2).R?.resumeWithException(p3.o_2(value)) }
        else -> { (target as v4.i_2).P.b(value) }
    } }
}
