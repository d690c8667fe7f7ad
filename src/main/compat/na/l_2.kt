package na

/** StringsKt as the P files call it: [X] is equals (case-sensitive). */
object l_2 {
    @JvmStatic fun X(a: String?, b: String?): Boolean = a == b
}
