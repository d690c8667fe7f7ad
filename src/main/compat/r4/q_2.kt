package r4

import androidx.compose.ui.text.style.TextIndent

/** A TextIndent (first line and the rest, packed sp values) as the files build it. */
class q_2(@JvmField val a: TextIndent) {
    constructor(firstLine: Long, restLine: Long) : this(TextIndent(b0.d_2.unit(firstLine), b0.d_2.unit(restLine)))

    override fun equals(other: Any?) = other is q_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
