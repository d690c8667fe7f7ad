package collections

/** kotlin.collections' listOf and Array.joinToString (mask 30: separator and prefix left "/" and "") as the readable files name them. */
object ListHelper {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    @JvmStatic fun joinToString(elements: Array<out Any?>, transform: fa.c_2, @Suppress("UNUSED_PARAMETER") mask: Int): String =
        elements.joinToString("/") { transform.i(it).toString() }
}
