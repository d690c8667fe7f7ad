package l1

/**
 * With 2, composes app.ui4.appTheme again with its content; with 3, it is a dialog's body, which
 * composes the dialog's content.
 */
class g0_2(private val content: q2.e_2, private val flags: Int, private val which: Int) : (Any?, Any?) -> Any? {
    constructor(content: q2.e_2, which: Int) : this(content, 0, which)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (which == 2) {
            app.ui4.appTheme(content, composer as i2.t_2, i2.u_2.G(flags or 1))
        } else {
            content.g(composer, (changed as Int) and 0xe)
        }
        return p9.n_2.a
    }
}
