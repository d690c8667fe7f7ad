package app.ui2

import androidx.compose.runtime.snapshotFlow

/**
 * The chat list's follow effect (0): while [follow] holds true, each row added to the list scrolls
 * it to the newest one.
 */
class PrefetchAction(private val list: n1.a0_2, private val follow: i2.a1_2, completion: Any?, private val which: Int) : fa.e_2 {
    private val body: suspend (Any?) -> Unit = {
        snapshotFlow { list.a.layoutInfo.totalItemsCount }.collect { count ->
            if (follow.value == true && count > 0) list.a.scrollToItem(count - 1)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun h(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
