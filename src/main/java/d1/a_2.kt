package d1

import app.remote.RemoteSession

/** With 7, the scanner's result: pairs with the scanned code. */
class a_2(
    private val badCode: String, private val session: RemoteSession, private val message: i2.a1_2,
    private val step: i2.a1_2, private val which: Int
) : fa.c_2 {
    override fun i(p: Any?): Any? {
        app.ui2.pairWithCode(p as String, badCode, session, message, step)
        return q9.n_2.a
    }
}
