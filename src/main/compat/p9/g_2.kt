package p9

/** Pair as map P names it: [P] is first, [Q] second. */
data class g_2(@JvmField val P: Any?, @JvmField val Q: Any?)
