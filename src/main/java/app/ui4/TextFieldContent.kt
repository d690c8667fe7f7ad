package app.ui4

/** Composes [textField] again with its arguments. */
class TextFieldContent(
    private val value: String, private val onValueChange: (String) -> Unit, private val placeholder: String,
    private val modifier: w2.p_2, private val singleLine: Boolean, private val maxLines: Int,
    private val compact: Boolean, private val readOnly: Boolean, private val enabled: Boolean,
    private val imeAction: Int, private val onDone: (() -> Unit)?, private val leading: ((i2.t_2, Int) -> Unit)?,
    private val trailing: ((Any?, i2.t_2, Int) -> Unit)?, private val cornerRadius: Float,
    private val flags: Int, private val flags1: Int, private val defaults: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textField(
            value, onValueChange, placeholder, modifier, singleLine, maxLines, compact, readOnly, enabled, imeAction,
            onDone, leading, trailing, cornerRadius, composer as i2.t_2, i2.u_2.G(flags or 1), i2.u_2.G(flags1), defaults
        )
        return p9.n_2.a
    }
}
