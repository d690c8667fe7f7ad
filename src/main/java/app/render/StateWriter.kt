package app.render

/** A click that flips a Boolean state (kind 28: the language row opens and closes its chips). */
class StateWriter(private val state: i2.b1_2, private val kind: Int) : ea.a_2 {
    override fun b(): Any? {
        state.value = !(state.value as Boolean)
        return p9.n_2.a
    }
}
