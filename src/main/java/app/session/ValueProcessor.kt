/*
 * frameLoop returns a block that repeats one per-frame call until its scope is cancelled, and
 * animateToBlock returns a block that forwards a Float target to the object its holder keeps.
 */
package app.session

import app.session.d1_2
import app.session.d_2
import app.session.e_2
import app.session.g1_2
import app.session.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

// Drives [owner] frame by frame for as long as the scope is active, with a scale read once from the scope.
fun frameLoop(owner: g1_2): suspend CoroutineScope.() -> Unit = {
    val scale = e_2.j(coroutineContext)
    while (isActive) {
        // A new d1_2 is built for each frame from the same owner and the scale read once above.
        i2.t_2.t(currentCoroutineContext()).a(d1_2(owner, scale))
    }
}

// Animates the value held by [holder] to [target] with [spec].
fun animateToBlock(holder: e2.g_2, target: Float, spec: k_2): suspend CoroutineScope.() -> Unit = {
    (holder.c as d_2<Float, *>).c(target, spec)
}
