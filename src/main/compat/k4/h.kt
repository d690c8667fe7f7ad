package k4

import androidx.compose.ui.text.font.FontFamily

/** A FontFamily.Resolver as the files hold it ([a] is the real one). */
open class h(@JvmField val a: FontFamily.Resolver) {
    override fun equals(other: Any?) = other is h && other.a == a
    override fun hashCode() = a.hashCode()
}
