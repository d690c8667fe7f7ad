package i2

import androidx.compose.runtime.State

/** A State as the P files declare it. */
interface a3_2 : State<Any?> {
    companion object {
        /** A real State under this type, its value passed through [map]. */
        internal fun of(state: State<*>, map: (Any?) -> Any? = { it }): a3_2 = object : a3_2 {
            override val value: Any? get() = map(state.value)
            override fun equals(other: Any?) = other === this || other is a3_2 && other.hashCode() == hashCode() && other.toString() == toString()
            override fun hashCode() = state.hashCode()
            override fun toString() = "State@" + System.identityHashCode(state)
        }
    }
}
