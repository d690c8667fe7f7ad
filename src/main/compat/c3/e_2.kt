package c3

/** Size helpers as the files call them: [b] is a packed size's minDimension. */
object e_2 {
    @JvmStatic
    fun b(size: Long): Float = minOf(Math.abs(Float.fromBits((size ushr 32).toInt())), Math.abs(Float.fromBits(size.toInt())))
}
