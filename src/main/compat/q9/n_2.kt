package q9

/** kotlin.Unit as map Q names it; its own object, since Java declares values of this type. */
class n_2 private constructor() {
    override fun toString() = "kotlin.Unit"

    companion object {
        @JvmField val a = n_2()
    }
}
