package app.remote

import kotlinx.coroutines.launch

/** The chat's stop button (3): asks the host to stop the reply it is busy with (pixel.cancel). */
class SessionAction0(private val session: RemoteSession, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        val client = session.connection ?: return q9.n_2.a
        session.scope.launch { runCatching { client.call("pixel.cancel") } }
        return q9.n_2.a
    }
}
