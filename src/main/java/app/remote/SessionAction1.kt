package app.remote

/**
 * The session's one-argument actions: a chat quick command (3) sends its text with no files; the
 * result of approving (5) or declining (6) a card from its notification shows its error, if any.
 */
class SessionAction1(private val session: RemoteSession, private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any? {
        when (which) {
            3 -> session.sendText(p as String, emptyList())
            else -> if (p != null) session.showError(p as String)
        }
        return q9.n_2.a
    }
}
