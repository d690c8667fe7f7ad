package b2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.remote.RemoteSession
import app.remote.SessionRow
import app.ui4.DemoContent
import app.ui4.SessionScreensKt
import app.ui4.uppercaseLabel

/**
 * With 6, the sessions list: per project (each a pair of its name and rows, in [groups]' order) its
 * name, marked while one of its sessions works, and unless it is folded away ([folded], a tap on
 * the name folds or unfolds it) a card per session; a tap on a card opens it ([selected]); then the
 * providers' usage windows.
 */
class a_2(
    private val groups: List<*>, private val link: RemoteSession, private val sessions: Any?, private val folded: i2.b1_2,
    private val selected: i2.b1_2, private val which: Int,
) : ea.c_2 {
    override fun h(p1: Any?): Any? {
        val list = p1 as LazyListScope
        for (group in groups) {
            val project = (group as p9.g_2).P as String
            val rows = group.Q as List<*>
            list.item(project) {
                val open = project !in folded.value as Set<*>
                val toggle = Modifier.clickable { folded.value = (folded.value as Set<*>).let { if (open) it + project else it - project } }
                uppercaseLabel(project, w2.p_2(toggle), rows.any { (it as SessionRow).state == "working" }, open, i2.s_2(currentComposer), 0, 0)
            }
            if (project in folded.value as Set<*>) continue
            list.items(rows.size, { (rows[it] as SessionRow).id }) { index ->
                val row = rows[index] as SessionRow
                val open = object : ea.a_2 {
                    override fun b(): Any? {
                        selected.value = row
                        return p9.n_2.a
                    }
                }
                SessionScreensKt.showProjectCard(row, open, i2.s_2(currentComposer), 0)
            }
        }
        // The providers' usage windows under the sessions (DemoContent 2).
        list.item { DemoContent(link, 2).invoke(object : app.render.LazyItemScope {}, i2.s_2(currentComposer), 0) }
        return p9.n_2.a
    }
}
