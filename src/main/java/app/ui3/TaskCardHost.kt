package app.ui3

/** Restart of a message's kicker (its header line): ChatRenderer.kicker again. */
class TaskCardHost(private val text: String, private val alignEnd: Boolean, private val changed: Int, private val defaults: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.kicker(text, alignEnd, composer as i2.s_2, i2.t_2.I(changed or 1), defaults)
        return q9.n_2.a
    }
}
