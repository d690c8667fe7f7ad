package layout

/** Arrangement as the readable files name it: [START] and [spacedBy]. */
object Arrangements {
    @JvmField val START = l1.h.a

    @JvmStatic
    fun spacedBy(space: Float) = l1.h.h(space)
}
