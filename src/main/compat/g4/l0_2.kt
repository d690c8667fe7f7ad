package g4

/**
 * A TextMeasurer as the files build it (font resolver [a], density [b], layout direction [c]) with
 * its layout cache [d] of eight entries; the files measure through these themselves.
 */
class l0_2(@JvmField val a: k4.h, @JvmField val b: s4.c_2, @JvmField val c: s4.m_2) {
    @JvmField val d: a7.c_2 = a7.c_2(8)

    override fun equals(other: Any?) = other is l0_2 && other.a == a && other.b == b && other.c == c
    override fun hashCode() = (a.hashCode() * 31 + b.hashCode()) * 31 + c.hashCode()
}
