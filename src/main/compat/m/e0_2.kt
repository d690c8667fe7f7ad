package m

/** Three-part string concatenation, as R8 outlined it (map Q). */
object e0_2 {
    @JvmStatic fun e(a: String?, b: Any?, c: String?): String = a + b + c
}
