package g4

/** A text layout's result as the files build it: its input ([a]), paragraph ([b]) and packed size ([c]). */
class j0_2(@JvmField val a: i0_2, @JvmField val b: o_2, @JvmField val c: Long)
