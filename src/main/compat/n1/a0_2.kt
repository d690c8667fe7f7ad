package n1

import androidx.compose.foundation.lazy.LazyListState

/** A LazyListState as the Q files hold it ([a] is the real one). */
class a0_2(@JvmField val a: LazyListState) {
    override fun equals(other: Any?) = other is a0_2 && other.a === a
    override fun hashCode() = System.identityHashCode(a)
}
