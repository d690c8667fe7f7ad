package q9

/** Pair as map Q names it: [P] is first, [Q] second. */
data class g_2(@JvmField val P: Any?, @JvmField val Q: Any?) : p9.Pair(P, Q)
