/* Stand-in (the text field's semantics node inside Compose foundation, whose selection request kind 0 of ScreenContentLambda handles; nothing creates it): only lets app/screens/ScreenContentLambda.java compile; no job reaches it. */
package app.screens

class k_2(
    @JvmField val j0: Boolean, @JvmField val g0: l4.r_2, @JvmField val k0: Offsets, @JvmField val l0: Selection,
    @JvmField val h0: Field,
) {
    interface Offsets {
        fun b(offset: Int): Int
    }

    interface Selection {
        fun h(show: Boolean)
        fun q(state: s1.m0_2)
        fun t(show: Boolean)
    }

    class Field(@JvmField val v: s1.v_2)
}
