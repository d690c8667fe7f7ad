package p9

/** Result.exceptionOrNull as map P names it: the failure's exception, or null for a value. */
object j_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? i_2)?.P
}
