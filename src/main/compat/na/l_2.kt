package na

/** StringsKt as the P files call it: [X] is equals (case-sensitive), [b0] toLongOrNull(radix). */
object l_2 {
    @JvmStatic fun X(a: String?, b: String?): Boolean = a == b

    @JvmStatic fun b0(text: String, radix: Int): Long? = text.toLongOrNull(radix)
}
