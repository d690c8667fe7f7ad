package text

/** kotlin.text functions under the name the update files use. */
object Strings {
    @JvmStatic fun truncate(text: String, n: Int): String = text.take(n)
}
