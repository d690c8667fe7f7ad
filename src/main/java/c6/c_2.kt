package c6

/**
 * The chat field's edit (13): keeps at most 8000 characters and, unless dictation is listening,
 * makes them the committed text that dictation appends to.
 */
class c_2(private val text: i2.a1_2, private val listening: i2.a1_2, private val committed: i2.a1_2, private val which: Int) : fa.c_2 {
    override fun i(p: Any?): Any? {
        text.value = (p as String).take(8000)
        if (listening.value != true) committed.value = text.value
        return q9.n_2.a
    }
}
