package hands.dispatch

/** The type of the empty-slot marker as the readable files name it. */
interface SlotMarker
