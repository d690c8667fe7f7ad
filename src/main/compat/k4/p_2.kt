package k4

/** A FontSynthesis as a SpanStyle holds it: [a] its flags (0 none, 1 weight, 2 style, 65535 all). */
class p_2(@JvmField val a: Int) {
    override fun equals(other: Any?) = other is p_2 && other.a == a
    override fun hashCode() = a
}
