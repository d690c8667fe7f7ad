package app.remote

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs Robolectric's main looper while FakeHost.next waits for a request. */
class MainLooperIdle : FakeHost.Waiting {
    override fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
