package f2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * material3 Text as the Q files call it. The mask bits follow Text's parameters: text 0,
 * modifier 1, color 2, fontSize 4, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12,
 * softWrap 13, maxLines 14, minLines 15, style 17; a set bit leaves that parameter at its default.
 */
object w_2 {
    @JvmStatic
    fun b(
        text: String, modifier: w2.p_2?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: r4.k_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: g4.n0_2?,
        composer: i2.t_2, changed: Int, changed1: Int, mask: Int
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        composer.call {
            Text(
                text,
                if (set(1)) modifier!!.a else Modifier,
                if (set(2)) d3.q_2.real(color) else Color.Unspecified,
                fontSize = if (set(4)) b0.d_2.unit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (set(8)) b0.d_2.unit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (set(10)) textAlign?.align else null,
                lineHeight = if (set(11)) b0.d_2.unit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(12) && overflow == 2) TextOverflow.Ellipsis else if (set(12) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                softWrap = if (set(13)) softWrap else true,
                maxLines = if (set(14)) maxLines else Int.MAX_VALUE,
                minLines = if (set(15)) minLines else 1,
                style = if (set(17)) style!!.a else LocalTextStyle.current,
            )
        }
    }

    /**
     * Text(AnnotatedString): the same mask bits, but inlineContent 16, onTextLayout 17 and style
     * 18 (the string's own spans are kept).
     */
    @JvmStatic
    fun c(
        text: g4.g_2, modifier: w2.p_2?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long, overflow: Int,
        softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Any?, onTextLayout: Any?, style: g4.n0_2?,
        composer: i2.t_2, changed: Int, changed1: Int, mask: Int
    ) {
        fun set(bit: Int) = mask and (1 shl bit) == 0
        composer.call {
            Text(
                text.a,
                if (set(1)) modifier!!.a else Modifier,
                if (set(2)) d3.q_2.real(color) else Color.Unspecified,
                fontSize = if (set(4)) b0.d_2.unit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (set(8)) b0.d_2.unit(letterSpacing) else TextUnit.Unspecified,
                lineHeight = if (set(11)) b0.d_2.unit(lineHeight) else TextUnit.Unspecified,
                overflow = if (set(12) && overflow == 2) TextOverflow.Ellipsis else if (set(12) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
                softWrap = if (set(13)) softWrap else true,
                maxLines = if (set(14)) maxLines else Int.MAX_VALUE,
                minLines = if (set(15)) minLines else 1,
                style = if (set(18)) style!!.a else LocalTextStyle.current,
            )
        }
    }
}
