package oa

/**
 * kotlin.text.StringsKt as map Q names it: take (l0), substringAfterLast (k0), isBlank (e0), replace (o0),
 * contains a char (X), indexOf a char or a string from an index (b0, c0), split at chars (i0).
 */
object e_2 {
    @JvmStatic fun X(text: CharSequence, char: Char): Boolean = text.contains(char)
    @JvmStatic fun b0(text: CharSequence, char: Char, start: Int, mask: Int): Int = text.indexOf(char, if (mask and 2 != 0) 0 else start)
    @JvmStatic fun c0(text: CharSequence, string: String, start: Int, ignoreCase: Boolean, mask: Int): Int =
        text.indexOf(string, if (mask and 2 != 0) 0 else start, if (mask and 4 != 0) false else ignoreCase)
    @JvmStatic fun e0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun i0(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    @JvmStatic fun l0(text: String, n: Int): String = text.take(n)
    @JvmStatic fun k0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun o0(text: String, old: Char, new: Char): String = text.replace(old, new)
}
