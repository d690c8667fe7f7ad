package r1

import androidx.compose.ui.graphics.Shape

/** A RoundedCornerShape as the files declare it. */
class d_2(@JvmField val a: Shape) : Shape by a {
    override fun equals(other: Any?) = other is d_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
