@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i2

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/** The P files' runtime statics: node updaters, state, effects and changed flags. */
object u_2 {
    @JvmStatic
    fun D(setter: v3.e_2, composer: t_2, value: Any?) = t_2.F(setter, composer, value)

    @JvmStatic
    fun u(composer: t_2, keyHash: Any?, setter: v3.e_2) = t_2.u(composer, keyHash, setter)

    @JvmStatic
    fun z(composer: t_2, block: v3.d_2) = t_2.B(composer, block)

    /** collectAsState(): the flow's value as a state. */
    @JvmStatic
    fun m(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: t_2): a3_2 = t_2.m(flow, composer)

    /** The scope rememberCoroutineScope() keeps (its caller remembers it): cancelled when it leaves the composition. */
    @JvmStatic
    fun o(composer: t_2): pa.u_2 {
        val scope = androidx.compose.runtime.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext, composer.real)
        return object : pa.u_2, CoroutineScope by scope, androidx.compose.runtime.RememberObserver by (scope as androidx.compose.runtime.RememberObserver) {}
    }

    /** mutableStateOf(value). */
    @JvmStatic
    fun x(value: Any?): b1_2 = b1_2(mutableStateOf(value))

    /** LaunchedEffect(key, block). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun f(block: Function2<Any?, Any?, Any?>, composer: t_2, key: Any?) {
        composer.call { LaunchedEffect(key, block as suspend CoroutineScope.() -> Unit) }
    }

    /** The context's frame clock; its `a` waits for the next frame (with the caller's continuation). */
    @JvmStatic
    fun t(context: kotlin.coroutines.CoroutineContext): FrameClock = FrameClock(context[androidx.compose.runtime.MonotonicFrameClock]!!)

    class FrameClock(private val clock: androidx.compose.runtime.MonotonicFrameClock) {
        @Suppress("UNCHECKED_CAST")
        fun a(onFrame: Any?, completion: kotlin.coroutines.Continuation<Any?>): Any? =
            (frame as Function3<Any?, Any?, kotlin.coroutines.Continuation<Any?>, Any?>)(clock, onFrame, completion)

        private companion object {
            val frame: suspend (androidx.compose.runtime.MonotonicFrameClock, Any?) -> Any? =
                { clock, onFrame -> clock.withFrameNanos(onFrame as (Long) -> Any?) }
        }
    }

    /** updateChangedFlags. */
    @JvmStatic
    fun G(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
