package a5

/** The steps of a data class's hashCode, as map Q names them: (acc + hash) * mult. */
object StringJoiner {
    @JvmStatic fun addStringHash(acc: Int, mult: Int, text: String?): Int = (acc + (text?.hashCode() ?: 0)) * mult
    @JvmStatic fun addIntHash(value: Int, acc: Int, mult: Int): Int = (acc + value) * mult
    @JvmStatic fun addLongHash(value: Long, acc: Int, mult: Int): Int = (acc + value.hashCode()) * mult
}
