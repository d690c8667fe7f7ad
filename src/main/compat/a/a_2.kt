package a

/** RangesKt as the P files call it: [u] is coerceIn. */
object a_2 {
    @JvmStatic
    fun u(value: Float, min: Float, max: Float) = value.coerceIn(min, max)
}
