package layout

/** The foundation-layout statics under the names the readable files use. */
object RowColumn {
    /** padding(start, top, end, bottom) with defaults (l1.b_2.C). */
    @JvmStatic
    fun padding(m: ui.Modifier2, start: Float, top: Float, end: Float, bottom: Float, mask: Int) =
        ui.Modifier2(l1.b_2.C(m, start, top, end, bottom, mask).a)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(m: ui.Modifier2, fraction: Float) = ui.Modifier2(l1.b_2.l(m, fraction).a)
}
