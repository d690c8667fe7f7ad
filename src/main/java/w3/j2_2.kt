package w3

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.snapshotFlow

/**
 * With 4, a session's live screen follows its end: while [follow] holds (the view was at the
 * bottom when the text last changed), each new end of [scroll] is scrolled to.
 */
class j2_2(private val scroll: ScrollState, private val follow: i2.b1_2, completion: Any?, private val which: Int) : ea.e_2 {
    private val body: suspend (Any?) -> Unit = {
        snapshotFlow { scroll.maxValue }.collect { end -> if (follow.value == true) scroll.scrollTo(end) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)
}
