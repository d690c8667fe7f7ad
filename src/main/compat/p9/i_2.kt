package p9

/** Result.Failure as map P names it: the exception is [P]. */
class i_2(@JvmField val P: Throwable) : java.io.Serializable {
    override fun toString() = "Failure($P)"
}
