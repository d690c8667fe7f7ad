package u

/** The StringBuilder start of a data class's toString, as R8 outlined it (map Q). */
object w_2 {
    @JvmStatic fun e(a: String?, b: Any?, c: String?, d: Any?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
}
