package g1

/** A dialog's dismiss request: it closes the dialog only when the dialog is dismissible. */
class i_2(private val dismissible: Boolean, private val onDismiss: () -> Unit, private val which: Int) : () -> Any? {
    override fun invoke(): Any? {
        if (dismissible) onDismiss()
        return p9.n_2.a
    }
}
