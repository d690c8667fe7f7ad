package app.state

import app.remote.Card
import app.remote.RemoteSession

/**
 * A card's decline button (4): declines it; [busy] holds while the answer is on its way, and a
 * failure's code lands in [error].
 */
class SessionAction(
    private val link: RemoteSession, private val card: Card, private val busy: i2.b1_2, private val error: i2.b1_2,
    private val which: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        busy.value = true
        error.value = null
        link.answerCard(card) { code ->
            busy.value = false
            error.value = code
        }
        return Unit
    }
}
