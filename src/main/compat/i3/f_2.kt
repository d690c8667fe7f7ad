package i3

import androidx.compose.ui.graphics.vector.ImageVector

/** An ImageVector as the files hold it. */
open class f_2(@JvmField val a: ImageVector) {
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
