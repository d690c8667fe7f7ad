package app.bridge

import app.remote.RemoteSession
import app.ui4.SessionScreensKt

/** Composes SessionScreensKt.showUsageSection again (12 before the windows came, 13 after). */
class HubRestartLambda(private val hub: RemoteSession, private val changed: Int, private val which: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        SessionScreensKt.showUsageSection(hub, composer as i2.t_2, i2.u_2.G(changed or 1))
        return p9.n_2.a
    }
}
