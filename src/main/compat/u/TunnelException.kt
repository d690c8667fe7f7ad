package u

/** The StringBuilder start of a data class's toString, as map Q names it. */
object TunnelException {
    @JvmStatic fun newBuilder(vararg parts: String?): StringBuilder = StringBuilder().apply { parts.forEach { append(it) } }
}
