@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s4

import androidx.compose.ui.unit.Constraints

/**
 * Constraints as the files hold them ([a] the packed value) and read them from it: bounds ([j] [h]
 * [i] [g]), [d] hasBoundedWidth and [a] copy (mask bits 0-3 keep minWidth, maxWidth, minHeight, maxHeight).
 */
class a_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun a(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
            val c = Constraints(constraints)
            return Constraints(
                if (mask and 1 == 0) minWidth else c.minWidth, if (mask and 2 == 0) maxWidth else c.maxWidth,
                if (mask and 4 == 0) minHeight else c.minHeight, if (mask and 8 == 0) maxHeight else c.maxHeight,
            ).value
        }

        @JvmStatic fun d(constraints: Long) = Constraints(constraints).hasBoundedWidth

        @JvmStatic fun g(constraints: Long) = Constraints(constraints).maxHeight

        @JvmStatic fun h(constraints: Long) = Constraints(constraints).maxWidth

        @JvmStatic fun i(constraints: Long) = Constraints(constraints).minHeight

        @JvmStatic fun j(constraints: Long) = Constraints(constraints).minWidth
    }
}
