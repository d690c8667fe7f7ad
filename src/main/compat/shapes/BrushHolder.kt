package shapes

/** The shapes the readable files use: [CIRCLE]. */
object BrushHolder {
    @JvmField val CIRCLE = r1.e_2.a
}
