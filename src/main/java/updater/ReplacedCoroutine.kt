package updater

import android.content.Context
import app.startup.CacheFlushTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The after-update step as a coroutine body for launch: CacheFlushTask of the same variant. */
class ReplacedCoroutine(private val context: Context, completion: Continuation<*>?, private val variant: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = CacheFlushTask(context, variant)()
}
