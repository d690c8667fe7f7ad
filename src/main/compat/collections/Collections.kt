package collections

/** kotlin.collections' joinToString over an Iterable, with the default mask (62: only the separator given). */
object Collections {
    @JvmStatic fun joinToString(
        items: Iterable<*>,
        separator: CharSequence,
        prefix: CharSequence?,
        postfix: CharSequence?,
        truncated: CharSequence?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", truncated = truncated ?: "...")
}
