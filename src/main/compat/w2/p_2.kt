package w2

import androidx.compose.ui.Modifier

/** A Modifier as the files hold it: [a] is the real one; [c] is `then`. */
open class p_2(@JvmField val a: Modifier) : Modifier by a {
    fun c(other: p_2): p_2 = p_2(a.then(other.a))
    override fun equals(other: Any?) = other is p_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
