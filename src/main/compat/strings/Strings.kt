package strings

/** kotlin.text.StringsKt under the name the readable files use. */
object Strings {
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun take(text: String, n: Int): String = text.take(n)
    @JvmStatic fun trim(text: CharSequence): CharSequence = text.trim()
}
