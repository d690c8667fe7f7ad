package app.ui2

/** Moves the pairing flow to a step: back to the intro (4, 5) or to the paste field (6). */
class StateResetLambda(private val step: i2.a1_2, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        step.value = if (which == 6) FlowStep.Paste else FlowStep.Intro
        return q9.n_2.a
    }
}
