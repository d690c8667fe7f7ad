package g4

import androidx.compose.ui.text.AnnotatedString

/**
 * AnnotatedString.Builder as the files use it: [c] appends, [e] and [f] push a paragraph or span
 * style and give its index, [d] pops up to an index, [g] builds; [P] is the text so far.
 */
class d_2 {
    private val builder = AnnotatedString.Builder()

    @JvmField
    val P: CharSequence = object : CharSequence {
        override val length get() = builder.length
        override fun get(index: Int) = builder.toAnnotatedString()[index]
        override fun subSequence(startIndex: Int, endIndex: Int) = builder.toAnnotatedString().subSequence(startIndex, endIndex)
        override fun toString() = builder.toAnnotatedString().text
    }

    fun c(text: String) = builder.append(text)

    fun d(index: Int) = builder.pop(index)

    fun e(style: t_2): Int = builder.pushStyle(style.a)

    fun f(style: e0_2): Int = builder.pushStyle(style.a)

    fun g(): g_2 = g_2(builder.toAnnotatedString())
}
