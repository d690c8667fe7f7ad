package base

/** Lazy under the name the readable files use. */
interface LazyValue : Lazy<Any?>
