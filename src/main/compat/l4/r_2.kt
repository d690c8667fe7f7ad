package l4

import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue as map Q names it: [a] is its text (the AnnotatedString). */
class r_2(@JvmField val real: TextFieldValue) {
    @JvmField val a: g4.g_2 = g4.g_2(real.annotatedString)
    /** Its selection, packed as TextRange holds it (start in the high 32 bits). */
    @JvmField val b: Long = (real.selection.start.toLong() shl 32) or real.selection.end.toLong()
}
