package g4

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.unit.Constraints

/** A MultiParagraph as the files build it: laid out from [a] within packed constraints; [d] is its width, [e] its height. */
class o_2(@JvmField val a: d6.a_2, constraints: Long, maxLines: Int, overflow: Int) {
    private val real = MultiParagraph(a.a, Constraints(constraints), maxLines, i0_2.overflow(overflow))

    @JvmField val d: Float = real.width
    @JvmField val e: Float = real.height
}
