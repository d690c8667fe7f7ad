package stdlib

/** Kotlin stdlib functions under the name the readable files use. */
object Stdlib {
    @JvmStatic fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()

    /** kotlin.ResultKt.createFailure: a failed result held as Any?. */
    @JvmStatic fun createFailure(exception: Throwable): Any = lang.Failure(exception)
}
