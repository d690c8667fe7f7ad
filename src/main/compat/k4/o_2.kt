package k4

import androidx.compose.ui.text.font.FontStyle

/** A FontStyle as the files build and read it ([a]: 0 Normal, 1 Italic). */
class o_2(@JvmField val a: Int) {
    val style: FontStyle get() = FontStyle(a)

    override fun equals(other: Any?) = other is o_2 && other.a == a
    override fun hashCode() = a
}
