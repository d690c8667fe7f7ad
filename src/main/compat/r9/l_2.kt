package r9

/** ArraysKt as the Q files call it: [b0] is asList, [m0] listOfNotNull. */
object l_2 {
    @JvmStatic
    fun b0(elements: Array<Any?>): List<Any?> = elements.asList()

    @JvmStatic
    fun m0(elements: Array<Any?>): List<Any?> = elements.filterNotNull()
}
