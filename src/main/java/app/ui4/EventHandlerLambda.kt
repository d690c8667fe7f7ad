package app.ui4

import app.remote.RemoteSession

/** Composes the sessions panel again (SessionScreensKt.showSessionsPanel; 1 from the live view, 2 from the list). */
class EventHandlerLambda(private val link: RemoteSession, private val openChat: ea.a_2, private val changed: Int, private val which: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        SessionScreensKt.showSessionsPanel(link, openChat, composer as i2.t_2, i2.u_2.G(changed or 1))
        return p9.n_2.a
    }
}
