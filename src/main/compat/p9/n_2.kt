package p9

/** Unit as the P files name it ([a] is the instance). */
class n_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField val a = n_2()
    }
}
