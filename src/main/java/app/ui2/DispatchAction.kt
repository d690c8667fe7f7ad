package app.ui2

import app.remote.Line
import app.remote.RemoteSession
import com.draralin.superterminal.MainActivity

/** Composes a chat line (ChatScreensKt.renderMessage) or the chat (renderInputPanel) again with its arguments. */
class DispatchAction private constructor(
    private val first: Any?, private val second: Any?, private val third: Any?, private val flag: Boolean,
    private val changed: Int, private val panel: Boolean,
) : fa.e_2 {
    constructor(line: Line, mine: Boolean, onOpen: fa.c_2, onReport: fa.a_2, changed: Int) :
        this(line, onOpen, onReport, mine, changed, false)

    constructor(link: RemoteSession, activity: MainActivity?, list: n1.a0_2, canStop: Boolean, changed: Int) :
        this(link, activity, list, canStop, changed, true)

    override fun h(p1: Any?, p2: Any?): Any? {
        val composer = p1 as i2.s_2
        val flags = i2.t_2.I(changed or 1)
        if (panel) {
            ChatScreensKt.renderInputPanel(first as RemoteSession, second as MainActivity?, third as n1.a0_2, flag, composer, flags)
        } else {
            ChatScreensKt.renderMessage(first as Line, flag, second as fa.c_2, third as fa.a_2, composer, flags)
        }
        return q9.n_2.a
    }
}
