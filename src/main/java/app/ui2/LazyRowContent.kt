package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

/** The chat's quick command chips (ListItemLambda): each sends its command through [onCommand] while [online] and not [sending]. */
class LazyRowContent(
    private val commands: List<*>, private val onCommand: fa.c_2, private val online: Boolean, private val sending: Boolean,
) : fa.c_2 {
    override fun i(p: Any?): Any? {
        val chips = ListItemLambda(commands, onCommand, online, sending)
        (p as LazyListScope).items(commands.size) { index -> chips.m(itemScope(this), index, i2.s_2(currentComposer), 0) }
        return q9.n_2.a
    }
}
