package i2

/** Holds the marker that `composer.P()` hands out for an empty slot (Composer.Empty). */
object o_2 {
    @JvmField
    val a: h = object : h, g_2, hands.dispatch.SlotMarker {
        override fun toString() = "Empty"
    }
}
