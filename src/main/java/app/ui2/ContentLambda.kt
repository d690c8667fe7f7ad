package app.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.remote.Card
import app.remote.Line
import app.remote.RemoteSession
import app.ui4.MessageListItem
import com.draralin.superterminal.MainActivity

/**
 * The chat list's rows: the empty panel while there are no lines, the lines (app.ui4.MessageListItem:
 * a tapped file goes to [openFile], a reported line to [reportLine]), the open cards and, while the host is
 * busy, the typing indicator in the host's [phase].
 */
class ContentLambda(
    private val messages: i2.a1_2, private val openFile: i2.a1_2, private val reportLine: i2.a1_2, private val cards: i2.a1_2,
    private val link: RemoteSession, private val activity: MainActivity?, private val busy: i2.a1_2, private val phase: i2.a1_2,
) : fa.c_2 {
    @Suppress("UNCHECKED_CAST")
    override fun i(p: Any?): Any? {
        val scope = p as LazyListScope
        val lines = messages.value as List<Line>
        // A chat with no lines yet shows the empty panel.
        if (lines.isEmpty()) scope.item { ChatScreensKt.renderEmptyPanel(0, i2.s_2(currentComposer)) }
        val lineRows = MessageListItem(lines, messages, openFile, reportLine)
        scope.items(lines.size) { index -> lineRows.l(itemScope(this), index, i2.s_2(currentComposer), 0) }
        val open = cards.value as List<Card>
        scope.items(open.size, { open[it].request }) { index -> ChatScreensKt.renderCard(link, activity, open[index], i2.s_2(currentComposer), 0) }
        if (busy.value == true) {
            scope.item { ChatScreensKt.renderTypingIndicator(phase.value as String, i2.s_2(currentComposer), 0) }
        }
        return q9.n_2.a
    }
}
