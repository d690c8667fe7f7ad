package q9

/** kotlin.Result's exceptionOrNull over a result held as Any?, as map Q names it. */
object j_2 {
    @JvmStatic fun a(result: Any?): Throwable? = (result as? i_2)?.exception
}
