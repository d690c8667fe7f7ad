package app.ui4

import app.remote.RemoteSession
import app.remote.SessionRow

/** With 3, composes a session's live view again (SessionScreensKt.showSessionDetail). */
class ScreenContentLambda(
    private val hub: RemoteSession, private val sess: SessionRow, private val onBack: ea.a_2, private val onPixelStart: ea.a_2,
    private val changed: Int, private val which: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        SessionScreensKt.showSessionDetail(hub, sess, onBack, onPixelStart, composer as i2.t_2, i2.u_2.G(changed or 1))
        return p9.n_2.a
    }
}
