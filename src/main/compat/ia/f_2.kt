package ia

import kotlin.random.Random

/**
 * Kotlin's XorWow random generator as app/avatar/PoseRenderer sets it up (its constructor writes
 * the seeds Q and R and the state S to V they start, then warms it up with [c], nextInt); [b] is
 * nextDouble. It is served by Random(seed) over Q and R, which starts from that same state.
 */
class f_2 {
    @JvmField var Q = 0
    @JvmField var R = 0
    @JvmField var S = 0
    @JvmField var T = 0
    @JvmField var U = 0
    @JvmField var V = 0

    private val random by lazy { Random((R.toLong() shl 32) or (Q.toLong() and 0xffffffffL)) }

    fun b(): Double = random.nextDouble()

    fun c(): Int = random.nextInt()
}
