/*
 * Holds a companion that, on class load, reflectively builds an asynchronous main-looper Handler
 * and wraps it in a MainHandlerContext.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandler {
    companion object {
        const val UNSET = 0

        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built eagerly; a failure leaves no main-thread context.
            runCatching { MainHandlerContext(createAsyncHandler(Looper.getMainLooper())) }.getOrNull()
        }

        inline fun createAsyncHandler(looper: Looper): Handler {
            // Calls the static createAsync reflectively with a null receiver.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
    }
}
