package lang

/** Pair under the name the readable files use, with fields for Java. */
data class Pair(@JvmField val first: Any?, @JvmField val second: Any?)
