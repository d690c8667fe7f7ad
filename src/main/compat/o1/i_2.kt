package o1

import androidx.compose.foundation.lazy.grid.LazyGridItemScope

/** A lazy grid item's scope as map P holds it ([a] is the real one). */
class i_2(@JvmField val a: LazyGridItemScope) {
    override fun equals(other: Any?) = other is i_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
