/*
 * Routes each emitted value to one of several behaviours chosen by kind, casting target to the
 * type that branch expects. The collector keeps no state of its own: every branch reads or writes
 * fields of target. Branches 1 and 3 can end collection by throwing.
 */
package app.dispatch

import android.os.Build
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class SwitchedCollector(@JvmField val kind: Int, @JvmField val target: Any?) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                value as Unit
                val input = target as b2.r_2
                // Handwriting starts only on API level 34 and above. On lower levels the emission
                // is ignored.
                if (Build.VERSION.SDK_INT >= 34) input.x().startStylusHandwriting(input.Q as View)
            }
            1 -> {
                val self = target as FlowCollector<Any?>
                value as s5.r0_2
                // Only an s5.d_2 is unwrapped and its b forwarded. An l0_2 rethrows its wrapped b,
                // and every other kind throws.
                if (value is s5.l0_2) throw value.b
                if (value !is s5.d_2) {
                    if (value is s5.j0_2 || value is s5.s0_2) throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else throw a6.v_2()
                }
                self.emit(value.b)
            }
            2 -> {
                value as Unit
                val store = target as s5.z_2
                if (store.W.n() !is s5.j0_2) s5.z_2.e(store, true)
            }
            3 -> {
                (target as fa.u_2).P = value
                // The value is stored on target first. The exception thrown next carries this
                // collector, so collection stops once the value is kept.
                throw ta.a_2(this)
            }
            4 -> { if ((value as List<*>).isEmpty() && !(target as u6.t0_2).v) (target as u6.t0_2).p(false) }
            else -> {
                val floatValue = (value as Number).toFloat()
                (target as w3.r1_2).P.i(floatValue)
            }
        }
    }
}
