package h1

import app.remote.Card
import app.remote.RemoteSession
import com.draralin.superterminal.MainActivity

/** Composes a card (app.ui2.ChatScreensKt.renderCard, 4) again with its arguments. */
class t1_2(
    private val link: RemoteSession, private val activity: MainActivity?, private val card: Card, private val changed: Int,
    private val which: Int,
) : fa.e_2 {
    override fun h(p1: Any?, p2: Any?): Any? {
        app.ui2.ChatScreensKt.renderCard(link, activity, card, p1 as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
