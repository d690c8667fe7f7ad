package g4

import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.unit.TextUnit

/** A ParagraphStyle as the files build it ([a] is the real one): lineHeight (mask bit 2) and textIndent (3). */
class t_2(@JvmField val a: ParagraphStyle) {
    constructor(lineHeight: Long, textIndent: r4.q_2?, mask: Int) : this(
        ParagraphStyle(
            lineHeight = if (mask and 4 == 0) b0.d_2.unit(lineHeight) else TextUnit.Unspecified,
            textIndent = if (mask and 8 == 0) textIndent?.a else null,
        )
    )

    override fun equals(other: Any?) = other is t_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
