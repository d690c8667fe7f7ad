/*
 * Kind 0 clears flagHolder.P when the event's nested Q text is non-empty. Any other kind latches P
 * to true once an input's d0 is true, then returns the negated flag.
 */
package app.gesture

class StateFlagSetter(
    val flagHolder: ga.r_2,
    val kind: Int,
) : fa.c_2<Any?, Any?> {

    override fun i(o: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as d2.a0_2
                if (event.f.a.a.Q.length > 0) {
                    flagHolder.P = false
                }
                return q9.n_2.a
            }
            else -> {
                val base = flagHolder.P || (o as h1.n1_2).d0
                flagHolder.P = base
                return !base
            }
        }
    }
}
