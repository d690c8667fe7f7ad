package lang

/** Result.Failure under the name the readable files use. */
class Failure(@JvmField val exception: Throwable) : java.io.Serializable {
    override fun toString() = "Failure($exception)"
}
