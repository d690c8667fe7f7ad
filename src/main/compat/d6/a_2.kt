package d6

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder

/** MultiParagraphIntrinsics as the files build it ([a] is the real one): [h] is its max intrinsic width, [c] hasStaleResolvedFonts. */
class a_2(@JvmField val a: MultiParagraphIntrinsics) {
    @Suppress("UNCHECKED_CAST")
    constructor(text: g4.g_2, style: g4.n0_2, placeholders: List<*>, density: s4.c_2, fontFamilyResolver: k4.h) : this(
        MultiParagraphIntrinsics(text.a, style.a, placeholders as List<AnnotatedString.Range<Placeholder>>, density.a, fontFamilyResolver.a)
    )

    fun c(): Boolean = a.hasStaleResolvedFonts

    fun h(): Float = a.maxIntrinsicWidth
}
