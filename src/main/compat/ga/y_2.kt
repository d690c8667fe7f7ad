package ga

/** kotlin.jvm.internal.SpreadBuilder as map Q names it: `a` is the list, a(array) adds a spread. */
class y_2 {
    @JvmField val a = ArrayList<Any?>()

    fun a(array: Array<*>) {
        a.addAll(array)
    }
}
