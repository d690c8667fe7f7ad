package l4

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue as map Q names it: [a] is its text (the AnnotatedString), [b] its selection packed (start high, end low). */
class r_2(@JvmField val real: TextFieldValue) {
    /** TextFieldValue(text, selection, composition); the composition is left out. */
    constructor(text: g4.g_2, selection: Long, composition: Any?) :
        this(TextFieldValue(text.a, TextRange((selection shr 32).toInt(), selection.toInt())))

    @JvmField val a: g4.g_2 = g4.g_2(real.annotatedString)
    @JvmField val b: Long = g4.d0_2.b(real.selection.start, real.selection.end)
}
