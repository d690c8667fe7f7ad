package d3

import androidx.compose.ui.graphics.Color

/** A boxed Color as the files hold it: [a_3] is its packed value. */
class q_2(@JvmField val a_3: Long) {
    override fun equals(other: Any?) = other is q_2 && other.a_3 == a_3
    override fun hashCode() = a_3.hashCode()

    companion object {
        @JvmField val b: Long = Color.Black.value.toLong()
        @JvmField val c: Long = Color.White.value.toLong()
        @JvmField val f: Long = Color.Transparent.value.toLong()

        /** Color.copy(alpha). */
        @JvmStatic
        fun c(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        internal fun real(color: Long) = Color(color.toULong())
    }
}
