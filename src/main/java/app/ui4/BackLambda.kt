package app.ui4

/** With 3, the system back of a session's live view: runs its back action. */
class BackLambda(private val onBack: ea.a_2, private val which: Int) : ea.a_2 {
    override fun b(): Any? {
        onBack.b()
        return p9.n_2.a
    }
}
