package a6

/** Statics R8 outlined (map P): the hash steps of data classes (e for a String, f for a Boolean) and a node's key hash and reuse check (r). */
object c1_2 {
    @JvmStatic fun e(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun f(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor

    @JvmStatic
    fun r(keyHash: Int, composer: i2.t_2, setter: v3.e_2, composer2: i2.t_2, check: v3.d_2) {
        i2.t_2.u(composer, keyHash, setter)
        i2.t_2.B(composer2, check)
    }
}
