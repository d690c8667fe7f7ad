package text

/** material3 Text under the name the readable files use. */
object TextBlock {
    @JvmStatic
    fun Text(
        text: String, modifier: w2.p_2?, color: Long, fontSize: Long, letterSpacing: Long, textAlign: r4.k_2?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: g4.n0_2?,
        composer: i2.t_2, changed: Int, changed1: Int, mask: Int
    ) = f2.w_2.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, mask)
}
