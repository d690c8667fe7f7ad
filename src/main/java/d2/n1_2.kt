package d2

/** A keyboard action: runs the field's done action, if it has one. */
class n1_2(private val onDone: (() -> Unit)?, private val which: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        onDone?.invoke()
        return p9.n_2.a
    }
}
