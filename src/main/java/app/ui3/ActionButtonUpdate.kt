package app.ui3

/** Restart of a card's long-label action button: ChatRenderer.actionButton again. */
class ActionButtonUpdate(
    private val text: String, private val selected: Boolean, private val enabled: Boolean, private val onClick: fa.a_2,
    private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.actionButton(text, selected, enabled, onClick, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
