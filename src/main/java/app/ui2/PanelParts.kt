package app.ui2

/** A panel's parts under the names the car panel calls them by: its header and a status line. */
object PanelParts {
    /** Headers.StatusHeader; defaults bit 3 leaves the colour out (the accent). */
    @JvmStatic
    fun header(icon: i3.f_2, title: String, note: String?, color: Long, composer: i2.t_2, flags: Int, defaults: Int) =
        Headers.StatusHeader(icon, title, note, if (defaults and 8 != 0) DeckColors.accent else color, composer, flags, defaults)

    @JvmStatic
    fun statusLine(text: String, color: Long, modifier: w2.p_2?, composer: i2.t_2, flags: Int, defaults: Int) =
        StatusViews.statusHeader(text, color, modifier, composer, flags, defaults)
}
