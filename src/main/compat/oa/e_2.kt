package oa

/** kotlin.text.StringsKt as map Q names it: take (l0), substringAfterLast (k0), isBlank (e0), replace (o0). */
object e_2 {
    @JvmStatic fun e0(text: CharSequence): Boolean = text.isBlank()
    @JvmStatic fun l0(text: String, n: Int): String = text.take(n)
    @JvmStatic fun k0(text: String, delimiter: Char, missing: String): String = text.substringAfterLast(delimiter, missing)
    @JvmStatic fun o0(text: String, old: Char, new: Char): String = text.replace(old, new)
}
