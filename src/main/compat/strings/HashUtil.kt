package strings

/** String concatenation that R8 outlined (map Q): [concat] appends an Int to a String. */
object HashUtil {
    @JvmStatic fun concat(text: String, value: Int): String = text + value
}
