package hands.dispatch

/** The node updater statics as the readable files name them (i2.t_2's F, u and B). */
object ComposeRuntime {
    @JvmStatic
    fun checkNode(composer: i2.t_2, block: v3.d_2) = i2.t_2.B(composer, block)

    /** updateChangedFlags. */
    @JvmStatic
    fun currentId(flags: Int) = i2.t_2.I(flags)

    @JvmStatic
    fun setKeyHash(composer: i2.t_2, keyHash: Int, setter: v3.e_2) = i2.t_2.u(composer, keyHash, setter)

    @JvmStatic
    fun setNodeProperty(setter: v3.e_2, composer: i2.t_2, value: Any?) = i2.t_2.F(setter, composer, value)
}
