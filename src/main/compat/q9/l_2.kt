package q9

/** Triple as the Q files name it ([P], [Q], [R]); the P files call [P] (listOf) on it. */
class l_2(@JvmField val P: Any?, @JvmField val Q: Any?, @JvmField val R: Any?) {
    override fun equals(other: Any?) = other is l_2 && other.P == P && other.Q == Q && other.R == R
    override fun hashCode() = (P.hashCode() * 31 + Q.hashCode()) * 31 + R.hashCode()
    override fun toString() = "($P, $Q, $R)"

    companion object {
        /** listOf(elements). */
        @JvmStatic
        fun P(elements: Array<Any?>): List<Any?> = elements.asList()
    }
}
