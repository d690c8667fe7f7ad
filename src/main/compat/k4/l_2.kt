package k4

import androidx.compose.ui.text.font.FontFamily

/** A FontFamily made of fonts: FontFamily(fonts). */
class l_2(@JvmField val a: FontFamily) {
    constructor(fonts: List<*>) : this(FontFamily(fonts.map { (it as x_2).a }))

    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
