package h1

import app.remote.RemoteSession
import app.remote.SharedFile
import app.ui4.SessionScreensKt

/** Composes again: with 8, a session's media (showSessionsContent); with 9, one media tile (showAttachment). */
class s1_2(private val first: Any?, private val second: Any?, private val third: Any?, private val changed: Int, private val which: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        val flags = i2.u_2.G(changed or 1)
        if (which == 8) SessionScreensKt.showSessionsContent(first as RemoteSession, second as String, third as w2.p_2, composer as i2.t_2, flags)
        else SessionScreensKt.showAttachment(first as RemoteSession, second as SharedFile, third as ea.a_2, composer as i2.t_2, flags)
        return p9.n_2.a
    }
}
