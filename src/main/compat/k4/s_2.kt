package k4

import androidx.compose.ui.text.font.FontWeight

/** A FontWeight as the files declare it: Normal (T), Medium (U), SemiBold (V) and Bold (W). */
class s_2(@JvmField val a: FontWeight) {
    override fun equals(other: Any?) = other is s_2 && other.a == a
    override fun hashCode() = a.hashCode()

    companion object {
        @JvmField val T = s_2(FontWeight.Normal)
        @JvmField val U = s_2(FontWeight.Medium)
        @JvmField val V = s_2(FontWeight.SemiBold)
        @JvmField val W = s_2(FontWeight.Bold)
    }
}
