package g4

import androidx.compose.ui.text.AnnotatedString

/** An AnnotatedString as the files hold it ([a] is the real one, [Q] its text). */
class g_2(@JvmField val a: AnnotatedString) {
    constructor(text: String) : this(AnnotatedString(text))

    @JvmField val Q: String = a.text

    override fun equals(other: Any?) = other is g_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
