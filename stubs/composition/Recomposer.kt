/* Stand-in (library internals R8 merged into androidx/lifecycle/m0_2.kt): only lets that file compile; the bodies that use it are library code the app never runs. */
package composition

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    @JvmField val c = Any()
    @JvmField var d: Job? = null
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow(State.Idle)
    @JvmField val y: Any? = null

    fun D(): List<Any?> = emptyList()
    fun y() {}

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    class Infos {
        fun add(info: Any?) = this
    }

    companion object {
        @JvmField val z = MutableStateFlow(Infos())
    }
}
