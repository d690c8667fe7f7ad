package strings

/** String concatenation that R8 outlined (map Q): [concat] appends an Int to a String, [build] a String and a closing Char to a builder. */
object HashUtil {
    @JvmStatic fun concat(text: String, value: Int): String = text + value
    @JvmStatic fun build(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}
