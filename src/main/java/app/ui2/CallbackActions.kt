package app.ui2

/** A settings button's click that runs the callback it was given (kind 3). */
class CallbackActions(private val callback: fa.a_2, private val kind: Int) : fa.a_2 {
    override fun a(): Any? {
        callback.a()
        return q9.n_2.a
    }
}
