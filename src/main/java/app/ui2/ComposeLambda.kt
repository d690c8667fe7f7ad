package app.ui2

import app.ui3.ChatRenderer

/** Restart of an agent message's cut-off notice (8): ChatRenderer.cutNotice again. */
class ComposeLambda(private val changed: Int, private val which: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, flags: Any?): Any? {
        ChatRenderer.cutNotice(i2.t_2.I(changed or 1), composer as i2.s_2)
        return q9.n_2.a
    }
}
