package g4

/**
 * Merged holder: the chat's restarts, composing the cut-off notice (28) or the empty panel (29)
 * again; and the message list's group alignment (9), which puts the items at the bottom of the
 * list as Alignment.Bottom does (the offset is the whole free space).
 */
class y_2(private val changed: Int, private val which: Int) : fa.e_2 {
    constructor(which: Int) : this(0, which)

    override fun h(p1: Any?, p2: Any?): Any? {
        when (which) {
            9 -> return p1 as Int
            28 -> app.ui2.ChatScreensKt.renderCutNotice(i2.t_2.I(changed or 1), p1 as i2.s_2)
            29 -> app.ui2.ChatScreensKt.renderEmptyPanel(i2.t_2.I(changed or 1), p1 as i2.s_2)
        }
        return q9.n_2.a
    }

    override fun equals(other: Any?) = other is y_2 && other.which == which && other.changed == changed
    override fun hashCode() = which * 31 + changed
}
