package com.draralin.superterminal

import android.app.Application
import app.remote.RemoteSession

/** The application: holds what lives as long as the process. */
class App : Application() {
    private val session by lazy { RemoteSession(this) }

    /** The one link to the paired host (or the demo host), made on first use. */
    fun session(): RemoteSession = session
}
