package q2

/** ComposableLambdaKt as the Q files call it: [c] remembers a composable lambda around a block. */
object i_2 {
    @JvmStatic
    fun c(key: Int, block: Any, composer: i2.t_2): d_2 = d_2(j_2.c(key, block, composer).a)
}
