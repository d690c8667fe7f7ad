package k4

import androidx.compose.ui.text.font.FontFamily

/** A FontFamily as a SpanStyle holds it ([a] is the real one). */
class i_2(@JvmField val a: FontFamily) {
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
