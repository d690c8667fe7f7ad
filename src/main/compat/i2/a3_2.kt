package i2

import androidx.compose.runtime.State

/** A State as the P files declare it. */
interface a3_2 : State<Any?> {
    companion object {
        /** A real State under this type, its value passed through [map]. */
        internal fun of(state: State<*>, map: (Any?) -> Any? = { it }): a3_2 = Of(state, map)
    }

    private class Of(val state: State<*>, val map: (Any?) -> Any?) : a3_2 {
        override val value: Any? get() = map(state.value)
        override fun equals(other: Any?) = other is Of && other.state === state
        override fun hashCode() = System.identityHashCode(state)
    }
}
