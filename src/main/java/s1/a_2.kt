package s1

import app.ui3.ChatRenderer

/** Restart of an agent's status chip: ChatRenderer.statusChip again. */
class a_2(private val changed: Int, private val quotaUntil: Long, private val status: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.statusChip(status, quotaUntil, composer as i2.s_2, i2.t_2.I(changed or 1))
        return q9.n_2.a
    }
}
