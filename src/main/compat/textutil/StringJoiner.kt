package textutil

/** String concatenation as R8 outlined it. */
object StringJoiner {
    @JvmStatic fun concat(first: String?, second: String?): String = first + second
}
