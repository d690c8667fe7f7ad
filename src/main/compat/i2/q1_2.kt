package i2

import androidx.compose.runtime.CompositionLocalMap

/** The current composition locals as the P files name them; handed on to a node unwrapped. */
open class q1_2(@JvmField val a: CompositionLocalMap) {
    override fun equals(other: Any?) = other is q1_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
