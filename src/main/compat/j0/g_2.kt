package j0

/** The range check of kotlin.collections' copyOfRange, as map Q names it. */
object g_2 {
    @JvmStatic fun o(toIndex: Int, size: Int) {
        if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
    }
}
