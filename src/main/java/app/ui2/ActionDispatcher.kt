package app.ui2

import app.ui3.ChatRenderer

/** Restart of an agent card's action buttons (1): ChatRenderer.actionRow again. */
class ActionDispatcher(
    private val actions: List<*>, private val containerInk: Boolean, private val onSelect: fa.c_2, private val changed: Int,
    private val which: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.actionRow(actions, containerInk, onSelect, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
