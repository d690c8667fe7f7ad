package q2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * A composable lambda as the P files hold it ([a] is the real ComposableLambda): [g] invokes it
 * with no argument, [d] with one (a scope).
 */
open class e_2(@JvmField val a: ComposableLambda) {
    fun g(composer: Any?, changed: Any?): Any? = a.invoke((composer as i2.t_2).real, changed as Int)

    fun d(arg: Any?, composer: Any?, changed: Any?): Any? = a.invoke(arg, (composer as i2.t_2).real, changed as Int)

    override fun equals(other: Any?) = other is e_2 && other.a === a
    override fun hashCode() = System.identityHashCode(a)

    /** Runs it inside a real composable. */
    @Composable
    internal fun content() {
        a.invoke(currentComposer, 0)
    }
}
