package s4

/** An IntSize as the files hold it: [a] its packed width and height. */
class l_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is l_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
