package q9

/** EmptySet as the P files reach it ([P]). */
object v_2 {
    @JvmField val P: Set<Any?> = emptySet()
}
