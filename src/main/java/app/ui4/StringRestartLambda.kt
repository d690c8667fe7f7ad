package app.ui4

/** With 1, composes a session's status label again (SessionScreensKt.showStatusLabel). */
class StringRestartLambda(private val changed: Int, private val which: Int, private val state: String) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, c: Any?): Any? {
        SessionScreensKt.showStatusLabel(state, composer as i2.t_2, i2.u_2.G(changed or 1))
        return p9.n_2.a
    }
}
