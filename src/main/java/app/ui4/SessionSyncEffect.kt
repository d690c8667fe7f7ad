package app.ui4

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import app.remote.RemoteSession
import app.remote.SessionRow
import app.ui2.ChatStatusPoller

/**
 * A session's live view effect: while [owner] is started, ChatStatusPoller keeps the view's
 * status, error, text and styled text in step with the host (sessions.view).
 */
class SessionSyncEffect(
    private val owner: androidx.lifecycle.u_2, private val hub: RemoteSession, private val sess: SessionRow,
    private val hash: i2.b1_2, private val scroll: ScrollState, private val status: i2.b1_2, private val error: i2.b1_2,
    private val follow: i2.b1_2, private val text: i2.b1_2, private val styled: i2.b1_2, private val changedAt: i2.i1,
    completion: Any?
) : ea.e_2 {
    @Suppress("UNCHECKED_CAST")
    private val body: suspend (Any?) -> Unit = {
        ChatStatusPoller(
            hub, sess, hash as MutableState<String>, scroll, status as MutableState<String>, error as MutableState<String?>,
            mutableStateOf(false), follow as MutableState<Boolean>, text as MutableState<String>, Styled(styled), changedAt
        ).start(owner)
    }

    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (body as Function2<Any?, Any?, Any?>)(p1, p2)

    /** The styled text's holder as the poller writes it: the view keeps it as the files' AnnotatedString. */
    private class Styled(private val state: i2.b1_2) : MutableState<AnnotatedString> {
        override var value: AnnotatedString
            get() = (state.value as g4.g_2).a
            set(value) { state.value = g4.g_2(value) }

        override fun component1() = value
        override fun component2(): (AnnotatedString) -> Unit = { value = it }
    }
}
