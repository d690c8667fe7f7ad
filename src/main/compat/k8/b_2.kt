package k8

import androidx.compose.ui.text.font.Font

/**
 * Statics R8 merged into one class (map Q): createFailure (k), throwOnFailure (O), compareValues
 * of two Longs (j), mutableListOf (C), throwIndexOverflow (N), Font(resId, weight) ([b]) and compareBy(selectors) ([i]).
 */
object b_2 {
    @JvmStatic fun k(exception: Throwable): Any = q9.i_2(exception)
    @JvmStatic fun C(elements: Array<Any?>): MutableList<Any?> = mutableListOf(*elements)
    @JvmStatic fun N(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun O(result: Any?) { if (result is q9.i_2) throw result.exception }
    @JvmStatic fun j(a: Long, b: Long): Int = a.compareTo(b)

    @JvmStatic
    fun b(resId: Int, weight: k4.s_2) = k4.x_2(Font(resId, weight.a))

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun i(vararg selectors: fa.c_2): Comparator<Any?> = compareBy(*selectors.map { s -> { v: Any? -> s.i(v) as Comparable<*>? } }.toTypedArray())
}
