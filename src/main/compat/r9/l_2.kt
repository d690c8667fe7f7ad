package r9

/** ArraysKt as the Q files call it: [b0] is asList, [m0] listOfNotNull. */
object l_2 {
    @JvmStatic
    fun <T> b0(elements: Array<T>): List<T> = elements.asList()

    @JvmStatic
    fun m0(elements: Array<Any?>): List<Any?> = elements.filterNotNull()
}
