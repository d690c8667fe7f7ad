package results

/** kotlin.ResultKt.createFailure: a failed result held as Any?. */
object ResultKt {
    @JvmStatic fun createFailure(exception: Throwable): Any = q9.i_2(exception)
}
