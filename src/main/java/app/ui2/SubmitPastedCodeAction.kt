package app.ui2

import app.remote.RemoteSession

/** Pairs with the code in the paste field. */
class SubmitPastedCodeAction(
    private val pasted: i2.a1_2, private val badCode: String, private val session: RemoteSession,
    private val message: i2.a1_2, private val step: i2.a1_2
) : fa.a_2 {
    override fun a(): Any? {
        pairWithCode(pasted.value as String, badCode, session, message, step)
        return q9.n_2.a
    }
}
