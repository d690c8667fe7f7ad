package app.ui4

import app.remote.SessionRow

/**
 * The sessions list's order of its project groups (each a pair of the project and its rows): with
 * 9, groups with a running session first; with 10, the most recently active group first.
 */
class NetworkHolder(private val which: Int) : ea.c_2 {
    override fun h(p1: Any?): Any? {
        val rows = (p1 as p9.g_2).Q as List<*>
        return if (which == 9) rows.none { (it as SessionRow).running }
        else -(rows.maxOfOrNull { (it as SessionRow).at } ?: 0L)
    }
}
