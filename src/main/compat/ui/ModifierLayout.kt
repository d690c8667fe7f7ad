package ui

/** The modifier materialized for a layout node (w2.a_2.c) under the name the readable files use. */
object ModifierLayout {
    @JvmStatic
    fun materialize(composer: i2.t_2, modifier: w2.p_2) = Modifier2(w2.a_2.c(composer, modifier).a)
}
