package graphics

/** Modifier.background(color) under the name the readable files use. */
object Backgrounds {
    @JvmStatic
    fun background(color: Long, modifier: w2.p_2) = ui.Modifier2(f1.p_2.f(color, modifier).a)
}
