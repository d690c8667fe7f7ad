package na

/** StringsKt as the P files call it: [r0] is take(n). */
object e_2 {
    @JvmStatic
    fun r0(text: String, n: Int) = text.take(n)
}
