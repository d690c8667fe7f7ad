package d1

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.remote.RemoteSession

/**
 * With 7, the scanner's result: pairs with the scanned code. With 8, the keys under a session's
 * live screen (app.ui4.ActionListItem): each a button that sends its key to the session.
 */
class a_2(
    private val badCode: Any?, private val session: RemoteSession, private val message: Any?,
    private val step: Any?, private val which: Int
) : fa.c_2, ea.c_2 {
    override fun invoke(p1: Any?): Any? = if (which == 8) h(p1) else i(p1)

    override fun i(p: Any?): Any? {
        app.ui2.pairWithCode(p as String, badCode as String, session, message as i2.a1_2, step as i2.a1_2)
        return q9.n_2.a
    }

    override fun h(p1: Any?): Any? {
        val item = app.ui4.ActionListItem(keys, badCode as pa.u_2, session, message as app.remote.SessionRow, step as i2.b1_2)
        (p1 as LazyListScope).items(keys.size) { index ->
            item.l(object : n1.d_2, LazyItemScope by this {}, index, i2.s_2(currentComposer), 0)
        }
        return p9.n_2.a
    }

    private companion object {
        /** The keys a session's screen offers: each its label and the key the host presses. */
        val keys = listOf(
            p9.g_2("Enter", "Enter"), p9.g_2("Esc", "Escape"), p9.g_2("\u2191", "ArrowUp"), p9.g_2("\u2193", "ArrowDown"),
            p9.g_2("Tab", "Tab"), p9.g_2("\u21e7Tab", "Shift+Tab"),
        )
    }
}
