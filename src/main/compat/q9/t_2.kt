package q9

/** EmptyList as the P files reach it ([P]). */
object t_2 {
    @JvmField val P: List<Any?> = emptyList()
}
