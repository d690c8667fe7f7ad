/*
 * Polls one session's view in an endless loop that runs only while the owner is at least STARTED,
 * writing status, waiting flag, text, styled lines and content hash into shared states. The stored
 * hash is sent back with each fetch, and a "same" reply leaves text and hash untouched. fetchTimer
 * records when the content last changed, and this sets the next delay. Failures only set the error
 * text; the loop keeps going.
 */
package app.ui2

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.remote.ApiException
import app.remote.RemoteSession
import app.remote.SessionRow
import app.ui4.SessionScreensKt
import kotlinx.coroutines.delay
import org.json.JSONArray

// Keeps a session's status, text, and colored lines in step by polling the
// remote view endpoint while the lifecycle is at least STARTED. The poll
// rate adapts to how recently the text changed, and "saved" sessions are
// polled slowest.
class ChatStatusPoller(
    private val api: RemoteSession,
    private val session: SessionRow,
    private val hashState: MutableState<String>,
    private val scroll: ScrollState,
    private val statusState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val waitingState: MutableState<Boolean>,
    private val recentState: MutableState<Boolean>,
    private val textState: MutableState<String>,
    private val contentState: MutableState<AnnotatedString>,
    private val fetchTimer: MutableLongState
) {
    suspend fun start(owner: LifecycleOwner) {
        // repeatOnLifecycle cancels poll when the lifecycle drops below STARTED and starts it
        // again on return, so start suspends until the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) { poll() }
    }

    private suspend fun poll() {
        while (true) {
            runCatching { api.viewSession(session.id, hashState.value) }
                .onSuccess { result ->
                    val state = if (result.optBoolean("running")) {
                        // A running session without a "state" field counts as "idle"; a
                        // non-running one is always "saved", whatever its state says.
                        result.optString("state", "idle")
                    } else {
                        "saved"
                    }
                    statusState.value = state
                    errorState.value = null
                    // Without a "waiting" field from the server, the flag
                    // only holds while the session is idle.
                    waitingState.value = when {
                        // statusState was just written above, so the fallback compares against
                        // this response's status.
                        result.has("waiting") -> result.optBoolean("waiting")
                        else -> waitingState.value && statusState.value == "idle"
                    }
                    val unchanged = result.optBoolean("same")
                    if (!unchanged) {
                        // Whether the view was scrolled to (near) the bottom.
                        recentState.value = scroll.value >= scroll.maxValue - 24
                        textState.value = result.optString("text")
                        val jsonLines = result.optJSONArray("lines")
                        // Missing or empty styled lines fall back to the plain text with no spans.
                        contentState.value = if (jsonLines == null || jsonLines.length() == 0) {
                            AnnotatedString(textState.value)
                        } else {
                            buildLines(jsonLines)
                        }
                        hashState.value = result.optString("hash")
                        // Stamped only when the content changes, not on every fetch.
                        fetchTimer.longValue = System.currentTimeMillis()
                    }
                }
                .onFailure { errorState.value = (it as? ApiException)?.detail ?: "failed" }
            // Saved sessions wait 5000 ms; a change 3 s ago gives 600 ms, and one 10 s ago gives
            // 1500 ms. A failed fetch keeps the last status and stamp, so the rate stays the same.
            val nap = when {
                statusState.value == "saved" -> 5000L
                System.currentTimeMillis() - fetchTimer.longValue < 8000L -> 600L
                else -> 1500L
            }
            delay(nap)
        }
    }

    // Each run is [text, foreground hex, background hex, flags]; flag bits:
    // 1 bold, 2 dim, 4 italic, 8 underline.
    private fun buildLines(lines: JSONArray): AnnotatedString {
        val builder = AnnotatedString.Builder()
        for (i in 0 until lines.length()) {
            // The separator comes before any skip, so a malformed line still takes up an empty
            // line and the line count is kept.
            if (i > 0) builder.append('\n')
            val line = lines.optJSONObject(i) ?: continue
            val runs = line.optJSONArray("runs") ?: continue
            for (j in 0 until runs.length()) {
                val run = runs.optJSONArray(j) ?: continue
                val bits = run.optInt(3)
                val fg = SessionScreensKt.parseHexColor(run.optString(1))?.let { Color(it.a_3.toULong()) } ?: Color(SessionScreensKt.accentColor.toULong())
                // Flags add up: a value of 3 gives bold text with its color at 0.55 alpha.
                val color = if (bits and 2 != 0) fg.copy(alpha = 0.55f) else fg
                // An absent or unparsable background leaves the background unset.
                val bg = SessionScreensKt.parseHexColor(run.optString(2))?.let { Color(it.a_3.toULong()) } ?: Color.Unspecified
                val style = SpanStyle(
                    color = color,
                    background = bg,
                    fontWeight = if (bits and 1 != 0) FontWeight.Bold else null,
                    fontStyle = if (bits and 4 != 0) FontStyle.Italic else null,
                    textDecoration = if (bits and 8 != 0) TextDecoration.Underline else null
                )
                val index = builder.pushStyle(style)
                try {
                    builder.append(run.optString(0))
                } finally {
                    // Popping in finally keeps the style stack balanced even if the append throws.
                    builder.pop(index)
                }
            }
        }
        return builder.toAnnotatedString()
    }
}
