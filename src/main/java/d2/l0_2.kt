package d2

/** With 12, a text field's change: keeps the new text in its state. */
class l0_2(private val text: i2.a1_2, private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any? {
        text.value = p
        return q9.n_2.a
    }
}
