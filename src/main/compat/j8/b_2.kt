@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j8

/** LazyKt as the P files call it: [D] is lazy(initializer); also listOf(element) ([E]) and Constraints(minWidth, maxWidth, minHeight, maxHeight) ([v]). */
object b_2 {
    @JvmStatic
    fun D(initializer: () -> Any?): p9.k_2 = object : p9.k_2, Lazy<Any?> by lazy(initializer) {}

    @JvmStatic
    fun E(element: Any?): List<Any?> = listOf(element)

    @JvmStatic
    fun v(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        androidx.compose.ui.unit.Constraints(minWidth, maxWidth, minHeight, maxHeight).value
}
