package r9

/** EmptyList as the Q files declare and reach it ([P] is the instance). */
class t_2 private constructor() : List<Any?> by emptyList() {
    override fun equals(other: Any?) = other is List<*> && other.isEmpty()
    override fun hashCode() = 1
    override fun toString() = "[]"

    companion object {
        @JvmField val P = t_2()
    }
}
