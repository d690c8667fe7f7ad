package g4

import androidx.compose.ui.text.resolveDefaults

/** TextStyleKt and TextRangeKt as the files call them: [h] is resolveDefaults(style, layoutDirection), [b] TextRange. */
object d0_2 {
    /** TextRange(start, end), packed: start in the high 32 bits, end in the low 32. */
    @JvmStatic
    fun b(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL)

    @JvmStatic
    fun h(style: n0_2, direction: s4.m_2): n0_2 = n0_2(resolveDefaults(style.a, direction.a))
}
