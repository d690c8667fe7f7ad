package handlers

import app.remote.Card

/** A card's text field edit (5): the edited text goes to [text]. */
class StateSetter(private val which: Int, private val card: Card, private val text: i2.b1_2) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        text.value = p1
        return Unit
    }
}
