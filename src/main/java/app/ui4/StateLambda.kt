package app.ui4

/** With 4, closes the media viewer: the open file goes back to none. */
class StateLambda(private val openFile: i2.b1_2, private val which: Int) : ea.a_2 {
    override fun b(): Any? {
        openFile.value = null
        return p9.n_2.a
    }
}
