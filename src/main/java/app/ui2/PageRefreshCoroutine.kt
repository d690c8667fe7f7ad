package app.ui2

import kotlinx.coroutines.delay

/** The chat list's effect (0): once the new rows are laid out, shows the newest one. */
class PageRefreshCoroutine(private val list: n1.a0_2, completion: Any?, private val which: Int) : fa.e_2 {
    private val body: suspend (Any?) -> Unit = {
        delay(80L)
        val last = list.a.layoutInfo.totalItemsCount - 1
        if (last >= 0) list.a.scrollToItem(last)
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
