package p9

/** Lazy as the P files declare it. */
interface k_2 : Lazy<Any?>
