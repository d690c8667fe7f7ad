/* Stand-in (the nested-scroll node whose fling app/ui/TimedSuspendAction.kt, a library body nothing starts, dispatches): only lets that file compile. */
package app.ui

import kotlin.coroutines.Continuation

abstract class NestedScrollHost {
    abstract val dispatcher: Dispatcher

    interface Dispatcher {
        fun dispatchFling(consumed: Long, available: Long, continuation: Continuation<Any?>): Any?
    }
}
