package app.ui2

/** PanelParts.header under the name the PC card (ComposeBlockLambda 5) calls it by; a null detail adds no line. */
object PanelHeaders {
    @JvmStatic
    fun header(icon: i3.f_2, title: String, detail: String?, color: Long, composer: i2.t_2, flags: Int, defaults: Int) =
        PanelParts.header(icon, title, detail, color, composer, flags, defaults)
}
