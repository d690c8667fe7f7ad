/*
 * Holds a main-thread helper object whose initializer reflectively creates an async Handler on the
 * main looper, wraps it in MainThreadAsyncHandler, and ignores any failure.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {
  const val NONE = 0

  @Volatile private var choreographer: Choreographer? = null

  init {
    runCatching {
      MainThreadAsyncHandler(createAsyncHandler(Looper.getMainLooper()))
    }.getOrNull()
  }

  /** Calls `Handler.createAsync` through reflection. */
  fun createAsyncHandler(looper: Looper): Handler =
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
}
