package c6

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

/**
 * The chat field's edit (13): keeps at most 8000 characters and, unless dictation is listening,
 * makes them the committed text that dictation appends to. With 14, a session's media grid: a tile
 * per shared file (app.ui4.ListItemContent 1), a tap opening it.
 */
class c_2(private val text: Any?, private val listening: Any?, private val committed: Any?, private val which: Int) : fa.c_2, ea.c_2 {
    override fun invoke(p1: Any?): Any? = if (which == 14) h(p1) else i(p1)

    override fun i(p: Any?): Any? {
        val text = text as i2.a1_2
        text.value = (p as String).take(8000)
        if ((listening as i2.a1_2).value != true) (committed as i2.a1_2).value = text.value
        return q9.n_2.a
    }

    override fun h(p1: Any?): Any? {
        val files = text as List<*>
        val tile = app.ui4.ListItemContent(files, listening as app.remote.RemoteSession, committed, 1)
        (p1 as LazyGridScope).items(files.size) { index ->
            tile.invoke(o1.i_2(this), index, i2.s_2(currentComposer), 0)
        }
        return p9.n_2.a
    }
}
