package oa

/** kotlin.text.StringsKt (its JVM part) as map Q names it: replace (S), startsWith (T), toLongOrNull(radix) (V). */
object l_2 {
    @JvmStatic fun S(text: String, old: String, new: String): String = text.replace(old, new)
    @JvmStatic fun T(text: String, prefix: String): Boolean = text.startsWith(prefix)
    @JvmStatic fun V(text: String, radix: Int): Long? = text.toLongOrNull(radix)
}
