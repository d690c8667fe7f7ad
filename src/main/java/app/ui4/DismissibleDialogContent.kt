package app.ui4

/** Composes [dismissibleDialog] again with its arguments. */
class DismissibleDialogContent(
    private val onDismiss: () -> Unit, private val dismissOnBack: Boolean, private val content: q2.e_2,
    private val flags: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        dismissibleDialog(onDismiss, dismissOnBack, content, composer as i2.t_2, i2.u_2.G(flags or 1), defaults)
        return p9.n_2.a
    }
}
