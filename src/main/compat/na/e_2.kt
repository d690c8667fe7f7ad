package na

/** StringsKt as the P files call it: [r0] is take(n), [k0] isBlank, [t0] trim. */
object e_2 {
    @JvmStatic
    fun k0(text: CharSequence) = text.isBlank()

    @JvmStatic
    fun r0(text: String, n: Int) = text.take(n)

    @JvmStatic
    fun t0(text: CharSequence): CharSequence = text.trim()
}
