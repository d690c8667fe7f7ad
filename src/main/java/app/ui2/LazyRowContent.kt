package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.ui4.ghostButton

/** The chat's quick command chips: each sends its command through [onCommand] while [online] and not [sending]. */
class LazyRowContent(
    private val commands: List<*>, private val onCommand: fa.c_2, private val online: Boolean, private val sending: Boolean,
) : fa.c_2 {
    override fun i(p: Any?): Any? {
        (p as LazyListScope).items(commands.size) { index ->
            val command = commands[index] as String
            ghostButton(
                command, { onCommand.i(command) }, null, ButtonVariant.Quiet, null, online && !sending, true,
                i2.s_2(currentComposer), 0, 20,
            )
        }
        return q9.n_2.a
    }
}
