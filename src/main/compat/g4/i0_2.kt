package g4

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints

/** A TextLayoutInput as the files build it ([a] is the real one; overflow as its int value). */
class i0_2(@JvmField val a: TextLayoutInput) {
    @Suppress("UNCHECKED_CAST")
    constructor(
        text: g_2, style: n0_2, placeholders: List<*>, maxLines: Int, softWrap: Boolean, overflow: Int, density: s4.c_2,
        layoutDirection: s4.m_2, fontFamilyResolver: k4.h, constraints: Long
    ) : this(
        TextLayoutInput(
            text.a, style.a, placeholders as List<AnnotatedString.Range<Placeholder>>, maxLines, softWrap, overflow(overflow),
            density.a, layoutDirection.a, fontFamilyResolver.a, Constraints(constraints)
        )
    )

    override fun equals(other: Any?) = other is i0_2 && other.a == a
    override fun hashCode() = a.hashCode()

    internal companion object {
        fun overflow(value: Int) = when (value) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        }
    }
}
