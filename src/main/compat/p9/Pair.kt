package p9

/** Pair as the readable files name it in map P: [first] and [second] (q9.g_2, map Q's Pair, is one). */
open class Pair(@JvmField val first: Any?, @JvmField val second: Any?)
