package app.web.control

/** A text field's edit: the text goes to [state] (7 the find text, 8 the report's note). */
class ValueSetter(private val state: i2.b1_2, private val which: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
