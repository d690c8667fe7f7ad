package app.ui4

import app.ui2.BrowserUi

/** The browser sheet's pause button: asks the PC to pause the page, or to resume it while paused ([bar]). */
class WebSessionAction(private val bar: i2.b1_2, private val channel: sa.g_2, private val sheet: i2.b1_2) : () -> Any? {
    override fun invoke(): Any? {
        BrowserUi.sendKindMessage(channel, if ((bar.value as BarState).paused) "resume" else "pause")
        return Unit
    }
}
