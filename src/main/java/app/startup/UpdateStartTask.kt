package app.startup

import android.content.Context
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** An update check as a coroutine body for launch: PrimaryLaunchTask of the same variant. */
class UpdateStartTask(private val context: Context, completion: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = PrimaryLaunchTask(context, variant)()
}
