package layout

/** The foundation-layout statics under the names the readable files use. */
object RowColumn {
    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(m: ui.Modifier2, fraction: Float) = ui.Modifier2(l1.b_2.l(m, fraction).a)

    /** heightIn(min, max) with defaults (l1.b_2.r). */
    @JvmStatic
    fun heightIn(m: ui.Modifier2, min: Float, max: Float, mask: Int) = ui.Modifier2(l1.b_2.r(m, min, max, mask).a)

    /** padding(start, top, end, bottom) with defaults (l1.b_2.C). */
    @JvmStatic
    fun padding(m: ui.Modifier2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        ui.Modifier2(l1.b_2.C(m, start, top, end, bottom, mask).a)

    /** size(size). */
    @JvmStatic
    fun size(m: ui.Modifier2, size: Float) = ui.Modifier2(l1.b_2.E(m, size).a)

    /** Spacer(modifier). */
    @JvmStatic
    fun spacer(composer: i2.t_2, m: ui.Modifier2) = l1.b_2.e(composer, m)

    /** width(width). */
    @JvmStatic
    fun width(m: ui.Modifier2, width: Float) = ui.Modifier2(l1.b_2.L(m, width).a)
}
