package s1

/** Composes app.ui4.captionText again with its arguments. */
class c_2(private val text: String, private val color: Long, private val modifier: w2.p_2?, private val flags: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        app.ui4.captionText(text, color, modifier, composer as i2.t_2, i2.u_2.G(flags or 1))
        return p9.n_2.a
    }
}
