package app.ui2

/**
 * With 2, closes the car picker. Otherwise moves the pairing flow to a step: back to the intro
 * (4, 5) or to the paste field (6).
 */
class StateResetLambda(private val step: i2.a1_2, private val which: Int) : fa.a_2 {
    override fun a(): Any? {
        step.value = when (which) {
            2 -> null
            6 -> FlowStep.Paste
            else -> FlowStep.Intro
        }
        return q9.n_2.a
    }
}
