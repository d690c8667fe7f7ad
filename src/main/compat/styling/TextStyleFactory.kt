package styling

/** TextStyle's copy under the name the readable files use. */
object TextStyleFactory {
    @JvmStatic
    fun merge(
        style: g4.n0_2, color: Long, fontSize: Long, fontWeight: k4.s_2?, fontFamily: k4.l_2?,
        letterSpacing: Long, lineHeight: Long, lineHeightStyle: Any?, mask: Int
    ) = g4.n0_2.a(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, lineHeightStyle, mask)
}
