package a5

/**
 * Statics R8 outlined into one class (map Q): the hash steps of data classes (e for a String, f
 * for a Boolean, g for a Long, c for an Int), the end of its toString (m) and a layout node's key
 * hash and reuse check (p).
 */
object b_2 {
    @JvmStatic fun e(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun f(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun g(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun i(a: String?, b: String?): String = a + b
    @JvmStatic fun c(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
    @JvmStatic fun m(builder: StringBuilder, value: String?, end: String): String = builder.append(value).append(end).toString()

    @JvmStatic
    fun p(keyHash: Int, composer: i2.t_2, setter: v3.e_2, composer2: i2.t_2, check: v3.d_2) {
        i2.t_2.u(composer, keyHash, setter)
        i2.t_2.B(composer2, check)
    }

    /** Two strings joined, as R8 outlined it. */
    @JvmStatic fun v(a: String?, b: String?): String = a + b
}
