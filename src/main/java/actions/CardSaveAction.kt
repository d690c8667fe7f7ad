package actions

import app.remote.Card
import app.remote.RemoteSession
import com.draralin.superterminal.MainActivity

/**
 * A card's approve button (4): approves it with the text in [text] (app.ui4.AppScreens.approveRequest);
 * [busy] holds while the answer is on its way, and a failure's code lands in [error].
 */
class CardSaveAction(
    private val activity: MainActivity?, private val link: RemoteSession, private val card: Card, private val busy: i2.b1_2,
    private val error: i2.b1_2, private val text: i2.b1_2, private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        busy.value = true
        error.value = null
        app.ui4.AppScreens.approveRequest(activity, link, card, text.value as String) { code ->
            busy.value = false
            error.value = code
            q9.n_2.a
        }
        return Unit
    }
}
