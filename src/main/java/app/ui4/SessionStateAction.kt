package app.ui4

import app.remote.RemoteSession

/** With 2, leaves a session's live view: no session is selected, so the list shows again. */
class SessionStateAction(private val link: RemoteSession, private val selected: i2.b1_2, private val which: Int) : ea.a_2 {
    override fun b(): Any? {
        selected.value = null
        return p9.n_2.a
    }
}
