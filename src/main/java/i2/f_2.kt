package i2

/** A chat line's file tap (3): shows the tapped file ([state] holds the file to open). */
class f_2(private val which: Int, private val state: b1_2) : fa.c_2 {
    override fun i(p: Any?): Any? {
        state.value = p
        return q9.n_2.a
    }
}
