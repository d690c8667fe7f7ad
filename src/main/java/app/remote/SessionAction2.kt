package app.remote

/** The chat's send (7): sends the text with the attached files. */
class SessionAction2(private val session: RemoteSession, private val which: Int) : fa.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? {
        session.sendText(p1 as String, p2 as List<Attachment>)
        return q9.n_2.a
    }
}
