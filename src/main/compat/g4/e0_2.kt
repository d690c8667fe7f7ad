package g4

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit

/**
 * A SpanStyle as the files build it ([a] is the real one): color (mask bit 0), fontSize (1),
 * fontWeight (2), fontStyle (3), fontFamily (5), letterSpacing (7) and background (11); a set bit
 * leaves that parameter at its default. The other parameters are always left at theirs.
 */
class e0_2(@JvmField val a: SpanStyle) {
    constructor(
        color: Long, fontSize: Long, fontWeight: k4.s_2?, fontStyle: k4.o_2?, fontSynthesis: Any?, fontFamily: k4.l_2?,
        featureSettings: String?, letterSpacing: Long, baselineShift: Any?, geometricTransform: Any?, localeList: Any?,
        background: Long, decoration: Any?, shadow: Any?, mask: Int,
    ) : this(
        SpanStyle(
            color = if (mask and 1 == 0) d3.q_2.real(color) else Color.Unspecified,
            fontSize = if (mask and 2 == 0) b0.d_2.unit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (mask and 4 == 0) fontWeight?.a else null,
            fontStyle = if (mask and 8 == 0) fontStyle?.style else null,
            fontFamily = if (mask and 32 == 0) fontFamily?.a else null,
            letterSpacing = if (mask and 128 == 0) b0.d_2.unit(letterSpacing) else TextUnit.Unspecified,
            background = if (mask and 2048 == 0) d3.q_2.real(background) else Color.Unspecified,
        )
    )

    /** Its fontWeight ([c]), fontStyle ([d]), fontSynthesis ([e]) and fontFamily ([f]), as the files read them. */
    @JvmField val c: k4.s_2? = a.fontWeight?.let { k4.s_2(it) }
    @JvmField val d: k4.o_2? = a.fontStyle?.let { k4.o_2(it.value) }
    @JvmField val e: k4.p_2? = a.fontSynthesis?.let { k4.p_2(if (it == FontSynthesis.None) 0 else if (it == FontSynthesis.Weight) 1 else if (it == FontSynthesis.Style) 2 else 65535) }
    @JvmField val f: k4.i_2? = a.fontFamily?.let { k4.i_2(it) }

    override fun equals(other: Any?) = other is e0_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
