package p9

/** Lazy as the P files declare it (the readable files call it base.LazyValue). */
interface k_2 : q9.k_2, base.LazyValue
