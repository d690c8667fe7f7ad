/*
 * One overload builds a fresh d1_2 callback and hands it to the frame source each pass while scope
 * is active; the other animates the target's d_2 to value.
 */
package d1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.coroutineContext

/** 协程存活期间每一帧都回调一次 */
suspend fun e1_2(
    scope: CoroutineScope,
    owner: g1_2
) {
    val factor = e_2.i(scope.coroutineContext)
    // The loop ends once scope is no longer active.
    while (scope.isActive) {
        val onFrame = d1_2(owner, factor)
        i2.u_2.t(coroutineContext).a(onFrame)
    }
}

/** 把目标上的动画驱动到给定的值 */
suspend fun e1_2(
    target: e2.g_2,
    value: Float,
    spec: k_2
) {
    val animatable = target.c as d_2
    d_2.c(animatable, value, spec, null, 12)
}
