package g4

/** A text layout cache's key as the files build it: the layout input it was measured for. */
class j_2(@JvmField val a: i0_2) {
    override fun equals(other: Any?) = other is j_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
