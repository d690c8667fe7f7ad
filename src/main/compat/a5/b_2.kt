package a5

/** Statics R8 outlined into one class (map Q): the hash steps of data classes (e for a String, f for a Boolean, g for a Long, c for an Int). */
object b_2 {
    @JvmStatic fun e(hash: Int, factor: Int, value: String?): Int = (hash + (value?.hashCode() ?: 0)) * factor
    @JvmStatic fun f(hash: Int, factor: Int, value: Boolean): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun g(value: Long, hash: Int, factor: Int): Int = (hash + value.hashCode()) * factor
    @JvmStatic fun c(value: Int, hash: Int, factor: Int): Int = (hash + value) * factor
}
