package q9

/** Lazy as the Q files declare it. */
interface k_2 : Lazy<Any?>
