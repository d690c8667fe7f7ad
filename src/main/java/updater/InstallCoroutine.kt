package updater

import android.content.Context
import app.startup.ReadyCheckTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The install step as a coroutine body for launch: ReadyCheckTask of the same variant. */
class InstallCoroutine(private val context: Context, completion: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ReadyCheckTask(context, variant)()
}
