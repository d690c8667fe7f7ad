package app.ui4

import android.Manifest
import android.app.LocaleManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.remote.ConnectionState
import app.remote.PairState
import app.remote.RemoteSession
import app.ui2.BrowserActions
import app.ui2.ChatScreensKt
import app.ui2.FlowStep
import app.ui2.ButtonVariant
import app.ui2.ConsentHelper
import app.ui2.HomeTab
import app.ui2.NotificationPanel
import app.ui2.PairingContent
import app.ui2.PermissionStateReader
import app.ui2.SettingsRefresher
import app.ui2.SettingsContent
import app.ui2.ShapeLambdaSwitch
import app.ui2.TextStyles
import app.ui2.errorText
import app.update.UpdatePolicy
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale

/** The home's tabs, in their order. */
@JvmField
val tabs: List<HomeTab> = HomeTab.entries

/**
 * The app's root, under the app theme: an unpaired phone sees the pairing flow, a paired one
 * (online or offline, the demo included) the tabbed home.
 */
@Composable
fun AppRoot(session: RemoteSession) {
    val composer = i2.s_2(currentComposer)
    val content = q2.j_2.c(1320575745, { c: Any?, _: Any? -> (c as i2.t_2).call { Root(session) } }, composer)
    appTheme(content, composer, 0)
}

@Composable
private fun Root(session: RemoteSession) {
    val state by session.connectionState.collectAsState()
    // The backdrop (ShapeLambdaSwitch 3): the surface, its tile and two corner glows.
    val backdrop = remember { ShapeLambdaSwitch(3) }
    Box(Modifier.fillMaxSize().drawBehind { backdrop.i(f3.d_2.of(this)) }) {
        if (state == ConnectionState.Unpaired) Pairing(session) else Home(session)
        if (state != ConnectionState.Unpaired) app.ui2.CallOverlay(session)
    }
}

/** The pairing flow (app.ui2.PairingContent) and, on its intro, the demo panel (DemoContent 1). */
@Composable
private fun Pairing(session: RemoteSession) {
    val message = remember { i2.t_2.y(null) }
    val step = remember { i2.t_2.y(FlowStep.Intro) }
    val pasted = remember { i2.t_2.y("") }
    val selected = remember { i2.t_2.y(null) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) step.value = FlowStep.Scan
    }
    @Suppress("UNCHECKED_CAST")
    val scanner = remember(launcher) { d.n_2(launcher as ActivityResultLauncher<Any?>) }
    val badCode = stringResource(R.string.pair_bad_code)
    val context = LocalContext.current
    val pairState by session.pairState.collectAsState()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp)) {
        AnimatedContent(q9.g_2(pairState, step.value), label = "pairing") { target ->
            PairingContent(session, context, scanner, badCode, message, step, pasted, selected)
                .m(c1.o_2(this), target, i2.s_2(currentComposer), 0)
        }
        if (pairState == PairState.Idle && step.value == FlowStep.Intro) {
            Spacer(Modifier.height(24.dp))
            val composer = i2.s_2(currentComposer)
            labeledSection(null, null, false, null, q2.j_2.c(-1870553071, DemoContent(session, 1), composer), composer, 0, 23)
        }
    }
}

/** The tabbed home: the host's name, the demo strip while in the demo, and the tabs. */
@Composable
private fun Home(session: RemoteSession) {
    val selectedTab = remember { i2.u_2.x(HomeTab.Comet) }
    val pcName by session.pcName.collectAsState()
    val demo by session.demoMode.collectAsState()
    val activity = LocalContext.current as MainActivity
    // A card's notification (approve, decline, open) answers it here once online (ApprovalCoroutine).
    val connection = i2.t_2.m(session.connectionState, i2.s_2(currentComposer))
    val cards = i2.t_2.m(session.cards, i2.s_2(currentComposer))
    LaunchedEffect(activity.pendingAnswer.value, connection.value) {
        @Suppress("UNCHECKED_CAST")
        launch(block = ApprovalCoroutine(session, activity, activity.pendingAnswer, connection, selectedTab, cards, null, 1) as suspend CoroutineScope.() -> Unit).join()
        if (connection.value == ConnectionState.Online) activity.pendingAnswer.value = null
    }
    LaunchedEffect(activity.openTab.value) {
        (activity.openTab.value as HomeTab?)?.let { selectedTab.value = it }
        activity.openTab.value = null
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(pcName, style = TextStyles.titleStyle.a)
        if (demo) {
            NoticeStrip { scope -> DemoContent(session, 0).invoke(scope, i2.s_2(currentComposer), 0) }
        }
        // While the paired PC is offline, the last connect's failure and its retry (BrowserActions 2
        // clears it and connects again).
        val failure by session.failure.collectAsState()
        val retry = remember { BrowserActions(session, FailureState(session), 2) }
        val code = failure
        if (connection.value == ConnectionState.Offline && code != null) {
            NoticeStrip { scope ->
                with(scope) { Text(errorText(code, i2.s_2(currentComposer)), Modifier.weight(1f), style = TextStyles.labelStyle.a) }
                @Suppress("UNCHECKED_CAST")
                ghostButton(stringResource(R.string.pair_retry), retry as () -> Unit, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
            }
        }
        // While the PC uses a Bluetooth device through the phone: the note and Close bridge (ComposeBlockLambda 4).
        val bridges by app.bluetooth.BluetoothStreams.stateFlow.collectAsState()
        if (bridges.isNotEmpty()) NoticeStrip { scope ->
            Text(stringResource(R.string.bridge_note), with(scope) { Modifier.weight(1f) }, style = TextStyles.labelStyle.a)
            app.gesture.ComposeBlockLambda(4, activity, bridges[0]).e(scope, i2.s_2(currentComposer), 0)
        }
        // The selected tab's screen.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            when (selectedTab.value) {
                HomeTab.Comet -> {
                    Column {
                        // The host's agent and model over the chat.
                        val agent by session.agentLabel.collectAsState()
                        if (agent.isNotEmpty()) Text(agent, style = TextStyles.labelStyle.a)
                        val list = rememberLazyListState()
                        ChatScreensKt.renderInputPanel(session, activity, remember(list) { n1.a0_2(list) }, true, i2.s_2(currentComposer), 0)
                    }
                }
                HomeTab.Sessions -> {
                    // The PC's coding sessions, loaded whenever the link comes up (SessionTaskCoroutine
                    // 10: sessions.list), by project, one opened in its live view; Ask Comet goes to
                    // the Comet tab (SessionScreensKt.showSessionsPanel).
                    LaunchedEffect(connection.value) { session.connection?.let { androidx.lifecycle.k0_2(it, session, 10).invoke(this) } }
                    val toComet = object : ea.a_2 {
                        override fun b(): Any? {
                            selectedTab.value = HomeTab.Comet
                            return p9.n_2.a
                        }
                    }
                    // The inbox: while items are unseen a badge with their count; a tap takes them
                    // (SessionTaskCoroutine 15: inbox.take) and lists them above the sessions.
                    val unseen by session.unseenCount.collectAsState()
                    val inbox = remember { mutableStateOf<List<Any?>?>(null) }
                    val scope = androidx.compose.runtime.rememberCoroutineScope()
                    Column(Modifier.fillMaxSize()) {
                        if (unseen > 0) {
                            Row(
                                Modifier.clickable { scope.launch { androidx.lifecycle.k0_2(session, inbox, 15).invoke(this) } }.padding(8.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                androidx.compose.material3.Icon((Icons.inbox.value as i3.f_2).a, null, tint = Color(AppColors.accent.toULong()))
                                Text(unseen.toString(), Modifier.padding(start = 6.dp), style = TextStyles.labelStyle.a)
                            }
                        }
                        for (item in inbox.value.orEmpty()) {
                            item as app.bridge.InboxItem
                            Text(item.name + " \u00b7 " + item.kind, Modifier.padding(8.dp, 4.dp), style = TextStyles.labelStyle.a)
                        }
                        Box(Modifier.weight(1f)) {
                            SessionScreensKt.showSessionsPanel(session, toComet, i2.s_2(currentComposer), 0)
                        }
                    }
                }
                HomeTab.Agents -> {
                    app.ui2.AgentsUi.AgentsScreen(session, activity)
                }
                HomeTab.Browser -> {
                    app.ui2.BrowserUi.BrowserScreen(session)
                }
                HomeTab.More -> {
                    // The PC card (ComposeBlockLambda 5), notifications (app.ui2.NotificationPanel, re-read
                    // by PermissionStateReader 0), the assistant, updates, forgetting the PC, the hands, the car and about.
                    val context = LocalContext.current
                    val enabled = remember { i2.t_2.y(false) }
                    val active = remember { i2.t_2.y(false) }
                    val pushSent by session.pushSent.collectAsState()
                    LaunchedEffect(pushSent) { active.value = pushSent }
                    LaunchedEffect(Unit) { PermissionStateReader(context, enabled, 0).a() }
                    val notify = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
                        PermissionStateReader(context, enabled, 0).a()
                    }
                    @Suppress("UNCHECKED_CAST")
                    val launcher = remember(notify) { d.n_2(notify as ActivityResultLauncher<Any?>) }
                    val xiaomi = Build.MANUFACTURER.equals("Xiaomi", ignoreCase = true)
                    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                        val composer = i2.s_2(currentComposer)
                        val pc = app.gesture.ComposeBlockLambda(5, session, i2.t_2.m(session.pcName, composer))
                        labeledSection(null, null, false, null, q2.j_2.c(-1418722960, pc, composer), composer, 0, 23)
                        Spacer(Modifier.height(16.dp))
                        val panel = NotificationPanel(context, launcher, SettingsLauncher(context, 1), xiaomi, enabled, active)
                        labeledSection(null, null, false, null, q2.j_2.c(-1250340127, panel, composer), composer, 0, 23)
                        // The app's language (LocalePickerContent 0), among the help pages' languages.
                        val locales = remember { context.getSystemService(LocaleManager::class.java) }
                        val languages = remember {
                            ConsentHelper.supportedLanguages.map { tag -> p9.g_2(tag, Locale.forLanguageTag(tag as String).let { it.getDisplayName(it) }) }
                        }
                        val language = remember { i2.u_2.x(locales.applicationLocales.toLanguageTags().ifEmpty { Locale.getDefault().language }) }
                        val choosing = remember { i2.u_2.x(false) }
                        Spacer(Modifier.height(16.dp))
                        labeledSection(null, null, false, null, q2.j_2.c(-1603829950, LocalePickerContent(languages, language, choosing, locales), composer), composer, 0, 23)
                        // The hands run log, newest first (SettingsContent's run-record list).
                        val runs = remember { mutableStateOf<Any?>(session.hands.logEntries.value) }
                        LaunchedEffect(Unit) { session.hands.logEntries.collect { runs.value = it } }
                        if ((runs.value as List<*>).isNotEmpty()) {
                            Spacer(Modifier.height(16.dp))
                            labeledSection(null, null, false, null, q2.j_2.c(-1389514436, SettingsContent(runs, 2), composer), composer, 0, 23)
                        }
                        // The assistant role (PermissionStateReader 1) and the voice-input settings (SettingsLauncher 5);
                        // with the permission to install updates (SettingsRefresher 1), re-read on return.
                        val assistant = remember { i2.t_2.y(false) }
                        val installs = remember { i2.t_2.y(i0.d_2.N(context)) }
                        androidx.lifecycle.compose.LifecycleEventEffect(androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                            PermissionStateReader(context, assistant, 1).a()
                            SettingsRefresher(context, installs, 1).i(true)
                        }
                        Spacer(Modifier.height(16.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(if (assistant.value == true) R.string.more_assistant_on else R.string.more_assistant_off), Modifier.weight(1f), style = TextStyles.labelStyle.a)
                            ghostButton(stringResource(R.string.more_assistant_open), { SettingsLauncher(context, 5).a() }, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
                        }
                        // Updates: the mode (SettingsRefresher 2 keeps it; AUTO schedules the daily check) and a check now (SettingsLauncher 9).
                        val updateMode = remember { i2.a1_2(mutableStateOf(UpdatePolicy.valueOf(context.getSharedPreferences("update", 0).getString("mode", "ASK")!!))) }
                        val pickMode = remember { SettingsRefresher(context, updateMode, 2) }
                        Spacer(Modifier.height(16.dp))
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(stringResource(R.string.more_updates), Modifier.weight(1f), style = TextStyles.labelStyle.a)
                            for (mode in UpdatePolicy.entries) {
                                val style = if (updateMode.value == mode) TextStyles.labelStyle.a.copy(color = Color(AppColors.accent.toULong())) else TextStyles.labelStyle.a
                                Text(mode.name, Modifier.clickable { pickMode.i(mode) }.padding(8.dp), style = style)
                            }
                        }
                        // What AppUpdate holds (read again by SettingsLauncher 8); a kept update installs silently once
                        // ready where allowed (ReadyCheckTask 1), else downloads and asks (CacheFlushTask 1).
                        LaunchedEffect(Unit) { SettingsLauncher(context, 8).a() }
                        val update by app.startup.AppUpdate.stateFlow.collectAsState()
                        Text(
                            if (update.version.isEmpty()) stringResource(R.string.more_update_none)
                            else stringResource(R.string.more_update_state, update.version, update.phase, update.progress),
                            style = TextStyles.labelStyle.a,
                        )
                        if (!update.code.isNullOrEmpty()) Text(stringResource(R.string.more_update_error, update.code), style = TextStyles.labelStyle.a)
                        if (update.version.isNotEmpty() && update.phase != "downloading") ghostButton(stringResource(R.string.more_update_install), {
                            val ready = update.phase == "ready" && app.startup.AppUpdate.silentInstallAllowed.value
                            app.startup.AppUpdate.scope.launch(block = if (ready) updater.InstallCoroutine(context.applicationContext, null, 1) else updater.ReplacedCoroutine(context.applicationContext, null, 1))
                        }, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
                        if (installs.value != true) ghostButton(stringResource(R.string.more_update_allow), { SettingsLauncher(context, 10).a() }, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
                        ghostButton(stringResource(R.string.more_update_check), { SettingsLauncher(context, 9).a() }, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
                        Spacer(Modifier.height(16.dp))
                        ghostButton(stringResource(R.string.more_forget), { session.forgetDevice() }, null, ButtonVariant.Quiet, null, false, true, i2.s_2(currentComposer), 1575936, 52)
                        // The hands (HandsPanel 0): each capability off, ask first or on, its Android grant,
                        // the sessions' mode and leases. Ask first or on shows the data consent once
                        // (ScreenContent 2; Agree is ConsentLambda, which then picks the mode again).
                        val version = remember { i2.g1_2(androidx.compose.runtime.mutableIntStateOf(0)) }
                        val consentHand = remember { i2.t_2.y(null) }
                        val consentMode = remember { i2.t_2.y(null) }
                        val leases = i2.t_2.m(session.hands.activeSessions, composer)
                        val granted = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { version.i(version.h() + 1) }
                        val access = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { version.i(version.h() + 1) }
                        @Suppress("UNCHECKED_CAST")
                        val permissions = remember(granted) { d.n_2(granted as ActivityResultLauncher<Any?>) }
                        @Suppress("UNCHECKED_CAST")
                        val settings = remember(access) { d.n_2(access as ActivityResultLauncher<Any?>) }
                        val modes = remember { app.bluetooth.AccessLevel.entries.mapTo(ArrayList()) { it to it.name.lowercase() } }
                        val hands = app.ui2.HandsPanel(context, modes, session, permissions, settings, version, consentHand, consentMode, leases)
                        Spacer(Modifier.height(16.dp))
                        labeledSection(null, null, false, null, q2.j_2.c(-1144712364, hands, composer), composer, 0, 23)
                        // Car mode: the car CarWatch watches (app.ui2.CarUi).
                        Spacer(Modifier.height(16.dp))
                        app.ui2.CarUi.CarPanel(session)
                        val asked = consentHand.value as app.bluetooth.CapabilityType?
                        if (asked != null) {
                            val change = app.ui2.HandModeChange(context, asked, session, consentHand, version, permissions, consentMode, settings)
                            val pick = fa.c_2 { choice -> consentHand.value = null; change.i(app.bluetooth.AccessLevel.valueOf((choice as String).uppercase())) }
                            val agree = app.ui2.ConsentLambda(true, context, asked, pick, if (consentMode.value == app.bluetooth.AccessLevel.ON) 0 else 1)
                            val close = fa.a_2 { consentHand.value = null; q9.n_2.a }
                            val title = stringResource(asked.titleRes)
                            val body = stringResource(ConsentHelper.getCapabilityLabelRes(asked))
                            androidx.compose.ui.window.Dialog({ close.a() }) {
                                Column(Modifier.background(Color(AppColors.surface.toULong()), androidx.compose.foundation.shape.RoundedCornerShape(16.dp)).padding(18.dp)) {
                                    app.ui2.Content(app.ui2.ScreenContent(context, title, body, agree, close, 2), l1.x_2.a)
                                }
                            }
                        }
                        // About: the note and the help site's links (ScreenContentLambda 10).
                        Spacer(Modifier.height(16.dp))
                        labeledSection(null, null, false, null, q2.j_2.c(-1967354212, app.screens.ScreenContentLambda(10, context), composer), composer, 0, 23)
                    }
                }
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            for (tab in tabs) {
                val style = if (selectedTab.value == tab) TextStyles.labelStyle.a.copy(color = Color(AppColors.accent.toULong()))
                else TextStyles.labelStyle.a
                Text(tab.name, Modifier.clickable { selectedTab.value = tab }.padding(8.dp), style = style)
            }
        }
    }
}

/** A strip for a notice's actions; its row scope is also the files' NoticeScope. */
@Composable
private fun NoticeStrip(content: @Composable (layout.NoticeScope) -> Unit) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 8.dp).background(Color(AppColors.emberFill.toULong())).padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content(noticeScope)
    }
}

private val noticeScope: layout.NoticeScope = object : layout.NoticeScope, RowScope by l1.j1_2.a {}

/** RemoteSession.failure as the state BrowserActions' retry clears. */
private class FailureState(private val session: RemoteSession) : MutableState<String?> {
    override var value: String?
        get() = session.failure.value
        set(value) { session.failure.value = value }
    override fun component1() = value
    override fun component2(): (String?) -> Unit = { value = it }
}

/** The round labelled control (app.ui2.CallScreenKt.styledButton) under the name FileMessageWrapper restarts. */
fun actionButton(icon: i3.f_2, text: String, tone: BadgeTone, size: Float, enabled: Boolean, onClick: ea.a_2, composer: i2.t_2, changed: Int, defaults: Int) =
    app.ui2.styledButton(icon, text, tone, size, enabled, onClick, composer, changed, defaults)
