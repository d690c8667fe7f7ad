package j0

/** The range check of kotlin.collections' copyOfRange (o) and coerceIn of a Float (k) and of an Int (l), as map Q names them. */
object g_2 {
    @JvmStatic fun k(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun l(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    @JvmStatic fun o(toIndex: Int, size: Int) {
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
