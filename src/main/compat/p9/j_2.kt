package p9

/** Result as map P names it: [a] is exceptionOrNull of a boxed result. */
object j_2 {
    @JvmStatic
    fun a(result: Any?): Throwable? = (result as? i_2)?.P
}
