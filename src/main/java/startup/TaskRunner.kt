package startup

import android.content.Context
import app.startup.AppUpdate
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The updater as the update job's task names it: run is AppUpdate's check, called with its continuation. */
object TaskRunner {
    val shared get() = this

    @Suppress("UNCHECKED_CAST")
    fun run(context: Context, manual: Boolean, owner: Any?, continuation: Continuation<Any?>): Any? =
        suspend { AppUpdate.checkForUpdate(context, manual, owner) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
