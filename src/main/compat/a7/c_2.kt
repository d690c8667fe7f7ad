package a7

/**
 * A text layout cache as the files read it: with room for more than one entry [R] is an LRU cache
 * of them; otherwise it keeps one, its key in [S] and its result in [Q].
 */
class c_2(capacity: Int) {
    @JvmField var Q: Any? = null
    @JvmField var R: Any? = if (capacity > 1) a1.t_2(capacity) else null
    @JvmField var S: Any? = null
}
