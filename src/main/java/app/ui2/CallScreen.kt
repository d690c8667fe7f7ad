@file:JvmName("CallScreenKt")

package app.ui2

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.remote.CallInfo
import app.remote.Line
import app.remote.PairingState
import app.remote.RemoteSession
import app.ui4.AppColors
import app.ui4.ApprovalCoroutine
import app.ui4.BadgeTone
import app.ui4.Icons
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The call screen's tab switch animation. */
@JvmField
val tabs: AnimationSpec<Float> = tween(220)

/**
 * The call over the home (LinkScreens' Root, once paired): the session's call state handed to
 * callBanners; starting (BrowserActions 1) asks for the microphone first, once. The assistant's
 * launch starts it too.
 */
@Composable
fun CallOverlay(session: RemoteSession) {
    val context = LocalContext.current
    val talk = i2.t_2.m(session.talkState, i2.s_2(currentComposer))
    val online = i2.t_2.m(session.connectionState, i2.s_2(currentComposer))
    val lines by session.lines.collectAsState()
    val pcName by session.pcName.collectAsState()
    val agent by session.agentLabel.collectAsState()
    val hidden = remember { i2.t_2.y(false) }
    val start = remember { BrowserActions(session, hidden, 1) }
    val ask = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { start.invoke() }
    val onStart = remember(ask) {
        fa.a_2 {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) start.invoke()
            else ask.launch(Manifest.permission.RECORD_AUDIO)
        }
    }
    val onToggle = remember { fa.a_2 { hidden.value = hidden.value != true; q9.n_2.a } }
    // The assistant's launch (session.starting): once online, the Comet tab (MainActivity.openTab) and,
    // with no call, onStart (ApprovalCoroutine 0).
    val starting = i2.t_2.m(session.starting, i2.s_2(currentComposer))
    LaunchedEffect(starting.value, online.value) {
        @Suppress("UNCHECKED_CAST")
        launch(block = ApprovalCoroutine(session, onStart, starting, online, (context as MainActivity).openTab, talk, null, 0) as suspend CoroutineScope.() -> Unit)
    }
    val connection = online.value as PairingState
    callBanners(
        session, connection == PairingState.Online, hidden.value != true, lines.filter { it.voice }, pcName, agent,
        connection, talk.value as CallInfo, session.talk != null, onStart, onToggle, i2.s_2(currentComposer), 0,
    )
}

/**
 * The call (restarted by ComposeBodyLambda): with no call, the start button in the top corner
 * ([onStart], enabled while [online]); with a call, the call screen while [shown], else a "Show
 * call" strip; [onToggle] hides and shows it. Mute and speaker act on a call on this phone ([local]).
 */
fun callBanners(
    session: RemoteSession, online: Boolean, shown: Boolean, lines: List<Line>, title: String, subtitle: String,
    connection: PairingState, call: CallInfo, local: Boolean, onStart: fa.a_2, onToggle: fa.a_2, composer: i2.s_2, changed: Int,
) {
    composer.call {
        if (call.state != "off" && shown) {
            Box(Modifier.fillMaxSize().background(color(AppColors.background)).padding(16.dp)) {
                CallScreen(session, call, lines, title, subtitle, connection, local) { onToggle.a() }
            }
        } else {
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.TopEnd) {
                if (call.state == "off") {
                    styledButton(Icons.call.value as i3.f_2, stringResource(R.string.call_start), BadgeTone.Ember, 40f, online,
                        { onStart.a() }, i2.s_2(currentComposer), 0, 0)
                } else {
                    Text(stringResource(R.string.call_show), Modifier.clickable { onToggle.a() }.padding(8.dp),
                        style = TextStyles.labelStyle.a.copy(color = color(AppColors.accent)))
                }
            }
        }
    }
}

/**
 * A round control with its label under it (restarted by ContentWrapper, and by FileMessageWrapper as
 * LinkScreensKt.actionButton); [style] colours it:
 * Ember and Active the accent, Danger the alert colour, Plain the raised surface.
 */
fun styledButton(
    icon: i3.f_2, label: String, style: BadgeTone, size: Float, enabled: Boolean, onClick: Function0<*>,
    composer: i2.t_2, changed: Int, defaults: Int,
) {
    composer.call {
        val fill = when (style) {
            BadgeTone.Ember, BadgeTone.Active -> AppColors.accent
            BadgeTone.Danger -> AppColors.danger
            else -> AppColors.surfaceVariant
        }
        Column(Modifier.clickable(enabled) { onClick.invoke() }, horizontalAlignment = Alignment.CenterHorizontally) {
            Box(
                Modifier.size(size.dp).clip(CircleShape).background(color(if (enabled) fill else AppColors.disabled)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(icon.a, null, Modifier.size((size * 0.5f).dp), tint = color(AppColors.textPrimary))
            }
            Text(label, Modifier.padding(top = 4.dp), style = TextStyles.labelStyle.a)
        }
    }
}

/**
 * The call: the host and agent, what the call is doing (or that the PC is offline), the transcript with the words being
 * heard, and mute, speaker (ToggleLambda; only for a call on this phone), hide and end.
 */
@Composable
private fun CallScreen(
    session: RemoteSession, call: CallInfo, lines: List<Line>, title: String, subtitle: String, connection: PairingState,
    local: Boolean, onHide: () -> Unit,
) {
    val activity = when (if (call.state == "starting") "starting" else call.activity) {
        "starting" -> stringResource(R.string.call_starting)
        "listening" -> stringResource(R.string.call_listening)
        "hearing" -> stringResource(R.string.call_hearing)
        "thinking" -> stringResource(R.string.call_thinking)
        else -> if (call.speaking) stringResource(R.string.call_speaking) else call.tool
    }
    val list = androidx.compose.foundation.lazy.rememberLazyListState()
    LaunchedEffect(lines.size) { if (lines.isNotEmpty()) list.animateScrollToItem(lines.size - 1) }
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = TextStyles.titleStyle.a)
        if (subtitle.isNotEmpty()) Text(subtitle, style = TextStyles.labelStyle.a)
        Text(if (call.speaking) stringResource(R.string.call_speaking) else activity, Modifier.padding(top = 12.dp),
            style = TextStyles.labelStyle.a.copy(color = color(AppColors.accent)))
        if (connection != PairingState.Online) Text(stringResource(R.string.err_offline), style = TextStyles.labelStyle.a)
        LazyColumn(Modifier.weight(1f).fillMaxWidth().padding(vertical = 12.dp), state = list) {
            items(lines) { line ->
                val mine = line.speaker == "u"
                Text(line.text, Modifier.fillMaxWidth().padding(vertical = 4.dp), textAlign = if (mine) TextAlign.End else TextAlign.Start,
                    style = TextStyles.bodyLargeStyle.a.copy(color = color(if (mine) AppColors.accent else AppColors.textPrimary)))
            }
            if (call.partial.isNotEmpty()) item {
                Text(call.partial, Modifier.fillMaxWidth(), textAlign = TextAlign.End, style = TextStyles.labelStyle.a)
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            val mute = remember(call) { ToggleLambda(session, call, 0) }
            val speaker = remember(call) { ToggleLambda(session, call, 1) }
            styledButton((if (call.muted) Icons.micOff else Icons.mic).value as i3.f_2,
                stringResource(if (call.muted) R.string.call_unmute else R.string.call_mute), BadgeTone.Plain, 56f, local,
                { mute.a() }, i2.s_2(currentComposer), 0, 0)
            styledButton((if (call.speaker) Icons.volume else Icons.volumeLow).value as i3.f_2, stringResource(R.string.call_speaker),
                if (call.speaker) BadgeTone.Active else BadgeTone.Plain, 56f, local, { speaker.a() }, i2.s_2(currentComposer), 0, 0)
            styledButton(Icons.chevronLeft.value as i3.f_2, stringResource(R.string.call_hide), BadgeTone.Plain, 56f, true,
                onHide, i2.s_2(currentComposer), 0, 0)
            styledButton(Icons.call.value as i3.f_2, stringResource(R.string.call_end), BadgeTone.Danger, 56f, true,
                { endCall(session) }, i2.s_2(currentComposer), 0, 0)
        }
    }
}

/** Ends the call here and on the host (talk.stop), as the call notification's End call does. */
private fun endCall(session: RemoteSession) {
    val conn = session.connection
    session.stopTalk()
    conn?.let { session.scope.launch { it.endCall() } }
}

private fun color(value: Long) = Color(value.toULong())
