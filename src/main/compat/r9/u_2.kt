package r9

/** EmptyMap as the files reach it ([P] is the instance). */
class u_2 private constructor() : Map<Any?, Any?> by emptyMap() {
    override fun equals(other: Any?) = other is Map<*, *> && other.isEmpty()
    override fun hashCode() = 0
    override fun toString() = "{}"

    companion object {
        @JvmField val P = u_2()
    }
}
