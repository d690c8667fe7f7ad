package app.threading

import android.os.Handler
import kotlinx.coroutines.android.asCoroutineDispatcher

/** kotlinx.coroutines' main-thread dispatcher over a Handler (HandlerContext), as MainThreadHandler names it. */
class MainThreadAsyncHandler(handler: Handler) {
    @JvmField val dispatcher = handler.asCoroutineDispatcher()
}
