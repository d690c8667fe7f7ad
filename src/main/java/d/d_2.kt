package d

/** With 27, cancels the pairing confirmation: no host is selected and the flow is back at the intro. */
class d_2(private val which: Int, private val selected: i2.z2_2, private val step: i2.a1_2) : fa.a_2 {
    override fun a(): Any? {
        (selected as i2.a1_2).value = null
        step.value = app.ui2.FlowStep.Intro
        return q9.n_2.a
    }
}
