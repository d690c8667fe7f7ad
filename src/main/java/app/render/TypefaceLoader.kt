/*
 * Runs one of two four-argument bodies chosen by kind. Kind 0 runs a q2.e_2 content with a scope,
 * a composer and a changed bit set, and calls V on the composer when S returns false. Other kinds
 * get a Typeface from owner.T's b method, either straight from a k4.c0_2 result or from a node
 * linked onto owner.Y.
 */
package app.render

import android.graphics.Typeface

// Two four-argument bodies share this class; kind selects the one that runs.
class TypefaceLoader(
    private val kind: Int,
    private val captured: Any,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(
        a: Any?,
        b: Any?,
        c: Any?,
        d: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val content = captured as q2.e_2
                val scope = a as n1.d_2
                val composer = c as i2.t_2
                var changed = d as Int
                // When the bits masked by 6 are clear, 4 is OR-ed in if f(scope) is true and 2
                // otherwise, so changed 0 becomes 4 or 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(scope)) 4 else 2)
                }
                // For example, changed 4 gives 4 and 0x83 = 0, which is not 130, so the second
                // argument is true; changed 130 makes it false.
                if (composer.S(changed and 1, (changed and 0x83) != 130)) {
                    // Only the bits masked by 0xe are forwarded to the content.
                    content.d(scope, composer, changed and 0xe)
                } else {
                    composer.V()
                }
                Unit
            }
            else -> {
                val owner = captured as o4.c_2
                val r = (owner.T as k4.j_2).b(
                    a as k4.i_2?,
                    b as k4.s_2,
                    (c as k4.o_2).a,
                    (d as k4.p_2).a,
                )
                if (r !is k4.c0_2) {
                    // Non-final results are pushed onto the owner's list so later changes can be tracked.
                    val head = a7.c_2(r, owner.Y)
                    // The new node is built from r and the previous owner.Y, so each non-final
                    // result becomes the new head.
                    owner.Y = head
                    // The Typeface is read from the new node's Q rather than from r.
                    head.Q as Typeface
                } else {
                    r.P as Typeface
                }
            }
        }
}
