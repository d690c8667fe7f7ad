package hands.dispatch

/** The empty-slot marker as the readable files name it: the marker `rememberedValue()` hands out. */
object EmptySlot {
    @JvmField val MARKER = i2.o_2.a as SlotMarker
}
