/*
 * Runs one of many small deferred actions when invoked, picked by kind. Each action casts target
 * to its own type and returns Unit, a Boolean or an object. The results depend only on target's
 * current fields.
 */
package app.ui

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.io.File

class DeferredAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> { (target as b3.d0_2).P0(); Unit }
        1 -> { val s = target as d1.g1_2; s.c() == c1.h0_2.PostExit && s.d.value == c1.h0_2.PostExit }
        2 -> {
            val p = target as e4.b_2
            // g is cleared before a() runs. The trace section is closed in finally, so it ends
            // even when a() throws.
            p.g = null
            Trace.beginSection("OnPositionedDispatch")
            try {
                p.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        3 -> { val s = target as i3.j0_2; s.h_2.value = Unit; Unit }
        4 -> ((target as a7.c_2).R as View).context.getSystemService("input_method") as InputMethodManager
        5 -> BaseInputConnection((target as l4.u_2).a, false)
        6 -> (target as o3.d_2).d
        7 -> (target as o3.i_2).N0()
        8 -> {
            val lock = s5.d0_2.d
            val f = target as File
            // The path is removed from the shared collection c while holding the lock d, keyed by
            // the absolute path.
            synchronized(lock) { s5.d0_2.c.remove(f.absolutePath) }
            Unit
        }
        9 -> { val s = target as t3.z_2; if (!(s.g.value as Boolean)) s.c?.l(); Unit }
        10 -> {
            val st = (target as t3.k1_2).a()
            val tree = st.P
            val v = ((tree.o() as a1.f0_2).Q as k2.b_2).R
            // The slot walk and the relayout run only when c0 differs from the value read from the
            // tree. When the two match, nothing happens.
            if (st.c0 != v) {
                val slots = st.U
                val values = slots.c
                val metadata = slots.a
                val lastIndex = metadata.size - 2
                // Walk the full slots of the open-addressing table, eight control bytes per metadata word
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var word = metadata[group]
                        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Every group except the last yields 8 slots. When group == lastIndex,
                            // the sign bit of the inverted difference is 1, so count is 7 and the
                            // loop stops after that group.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                if ((word and 0xffL) < 128L) {
                                    (values[(group shl 3) + slot] as t3.z_2).d = true
                                }
                                word = word shr 8
                            }
                            if (count != 8) break
                        }
                        if (group == lastIndex) break
                        group++
                    }
                }
                // If tree.X is set, T runs unless w0.e is already true. Otherwise V runs only when
                // q() is false.
                if (tree.X != null) { if (!tree.w0.e) v3.f0_2.T(tree, false, 7) }
                else if (!tree.q()) v3.f0_2.V(tree, false, 7)
            }
            Unit
        }
        11 -> { val t = (target as v3.f0_2).w0; t.p.n0 = true; t.q?.h0 = true; Unit }
        12 -> target as c3.c_2
        13 -> { val l = (target as w3.l0_2).R; pa.w_2.e(l, null); Unit }
        14 -> Unit
        15 -> {
            val v = (target as w3.p1_2).a.Q as r2.c_2
            // Setup runs only while Q is false. If R is already set, the message is passed to
            // s2.a_2.a before a() runs, and R is then set.
            if (!v.Q) { if (v.R) s2.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"); v.a(); v.R = true }
            Unit
        }
        16 -> {
            val h = target as w4.v_2
            val anchor = w4.v_2.g(h)
            (if (anchor == null || !anchor.E()) null else anchor) != null && h.getPopupContentSize_bOM6tXw() != null
        }
        else -> {
            val f = (target as a3.b_2).b() as File
            val n = f.name
            // The extension computed by na.e_2.q0 must equal preferences_pb, or an
            // IllegalStateException naming the file is thrown. On success, the absolute file is
            // returned.
            if (na.e_2.q0(n) != "preferences_pb") throw IllegalStateException(("File extension for file: $f does not match required extension for Preferences file: preferences_pb").toString())
            f.absoluteFile
        }
    }
}
