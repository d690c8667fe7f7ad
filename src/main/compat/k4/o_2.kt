package k4

import androidx.compose.ui.text.font.FontStyle

/** A FontStyle as the files build it (0 Normal, 1 Italic). */
class o_2(private val value: Int) {
    val a: FontStyle get() = FontStyle(value)

    override fun equals(other: Any?) = other is o_2 && other.value == value
    override fun hashCode() = value
}
