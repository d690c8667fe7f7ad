package com.draralin.superterminal.hands

import app.bluetooth.Line
import kotlinx.coroutines.CompletableDeferred

/**
 * The log lines kept per source for the PC's log reads, and the reads waiting for a source's next
 * lines. Both are guarded by buffers.
 */
object LogSink {
    @JvmField val buffers = HashMap<String, MutableList<Line>>()
    @JvmField val waiters = HashMap<String, MutableList<CompletableDeferred<Any>>>()
}
