package app.remote

/**
 * The session's actions behind buttons: leave the demo (5), back to pairing after a failure (11),
 * try the demo (12). The older version numbered them one lower (ActionHandler 4, 10 and 11).
 */
class SessionActionDispatcher(private val session: RemoteSession, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        when (which) {
            5 -> session.exitDemo()
            11 -> session.pairState.value = PairState.Idle
            12 -> session.startDemo()
        }
        return q9.n_2.a
    }
}
