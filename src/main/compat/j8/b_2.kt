package j8

/** LazyKt as the P files call it: [D] is lazy(initializer). */
object b_2 {
    @JvmStatic
    fun D(initializer: () -> Any?): p9.k_2 = object : p9.k_2, Lazy<Any?> by lazy(initializer) {}
}
