package app.ui2

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.remote.BrowserSession
import app.remote.FileRefs
import app.remote.SharedFile
import app.remote.RemoteSession
import app.remote.TunnelException
import app.remote.acknowledgeFrame
import app.ui4.AppColors
import app.ui4.BarState
import app.ui4.DialogContent
import app.ui4.Icons
import app.ui4.StateCopyAction
import app.ui4.iconButton
import app.web.control.NavigationAction
import com.draralin.superterminal.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Browser tab: the PC's browser sessions (ScreenContent 0 heads the list); a picked one is
 * shown as live frames, or as screenshots where the host does not stream, and driven from here:
 * taps, drags, typing, keys, navigation, zoom, find, pause, mobile mode and tabs (ScreenContent 1).
 */
object BrowserUi {
    /** Loads the PC's browser sessions into [sessions]; [loading] holds meanwhile, [error] gets a failure's code. */
    @JvmStatic
    fun launchLoad(scope: qa.u_2, session: RemoteSession, sessions: i2.a1_2, loading: i2.a1_2, error: i2.a1_2) {
        loading.value = true
        scope.launch {
            try {
                sessions.value = session.browserList()
                error.value = null
            } catch (e: TunnelException) {
                error.value = session.errorCode(e)
            } finally {
                loading.value = false
            }
        }
    }

    /** Sends a bare command ({"kind": kind}) to the browser. */
    @JvmStatic
    fun sendKindMessage(channel: sa.g_2, kind: String) {
        channel.t(JSONObject().put("kind", kind))
    }

    /** The bar state a screenshot or a browser.state event reports. */
    private fun barState(r: JSONObject, old: BarState): BarState {
        val tabs = r.optJSONArray("tabs") ?: JSONArray()
        val rows = (0 until tabs.length()).map { i ->
            val t = tabs.getJSONObject(i)
            BrowserTabRow(t.optString("id"), t.optString("title"), t.optString("url"), t.optBoolean("loading"))
        }
        return BarState(
            r.optString("url", old.url), r.optString("current", old.current ?: ""), if (r.has("tabs")) rows else old.tabs,
            r.optBoolean("back", old.back), r.optBoolean("forward", old.forward), r.optBoolean("paused", old.paused),
            r.optBoolean("acting", old.acting), if (r.has("downloads")) FileRefs.parse(r.optJSONArray("downloads")) else old.downloads,
        )
    }

    private fun decode(jpeg: String): ImageBitmap? = runCatching {
        val bytes = Base64.decode(jpeg, Base64.DEFAULT)
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }.getOrNull()

    @Composable
    fun BrowserScreen(session: RemoteSession) {
        val coroutines = rememberCoroutineScope()
        val scope = remember(coroutines) { object : qa.u_2, CoroutineScope by coroutines {} }
        val sessions = remember { i2.t_2.y(emptyList<BrowserSession>()) }
        val loading = remember { i2.t_2.y(false) }
        val error = remember { i2.t_2.y(null) }
        val open = remember { mutableStateOf<BrowserSession?>(null) }
        LaunchedEffect(Unit) { launchLoad(scope, session, sessions, loading, error) }
        val picked = open.value
        if (picked != null) {
            BrowserView(session, picked) { open.value = null }
            return
        }
        @Suppress("UNCHECKED_CAST")
        val list = sessions.value as List<BrowserSession>
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item { Content(ScreenContent(scope, session, sessions, loading, error, 0), itemScope(this)) }
            items(list) { browser ->
                Column(
                    Modifier.fillMaxWidth().background(Color(AppColors.surfaceVariant.toULong()), RoundedCornerShape(12.dp))
                        .clickable { open.value = browser }.padding(12.dp),
                ) {
                    Text(browser.title.ifEmpty { browser.url }, style = TextStyles.bodyLargeStyle.a)
                    Text(listOf(browser.project, browser.url).filter { it.isNotEmpty() }.joinToString(" · "), style = TextStyles.note.a)
                }
            }
            val code = error.value as String?
            if (code != null) item { Text(errorText(code, i2.s_2(currentComposer)), style = TextStyles.note.a) }
        }
    }

    /** One browser session: its frame and the controls that drive it. */
    @Composable
    private fun BrowserView(session: RemoteSession, browser: BrowserSession, onClose: () -> Unit) {
        val id = browser.id
        val channel = remember(id) { sa.g_2() }
        val bar = remember(id) { i2.t_2.y(BarState(browser.url)) }
        val frame = remember(id) { mutableStateOf<ImageBitmap?>(null) }
        val page = remember(id) { mutableStateOf(IntSize(0, 0)) }
        val tabsOpen = remember { i2.t_2.y(false) }
        val sheetOpen = remember { i2.t_2.y(false) }
        val typed = remember { i2.t_2.y("") }
        // The address bar's edit: its text and whether it is open (StateCopyAction 0 opens it on the
        // page's url, 1 closes it).
        val address = remember(id) { i2.t_2.y("") }
        val editing = remember(id) { i2.t_2.y(false) }
        val edit = remember(id) { StateCopyAction(bar, address, editing, 0) }
        val stopEditing = remember(id) { StateCopyAction(editing, bar, address, 1) }
        val file = remember { i2.t_2.y(null) }
        val mobile = remember { i2.t_2.y(session.prefs.raw.getBoolean("browser_mobile", false)) }
        val failure = remember { mutableStateOf<String?>(null) }
        val width = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.roundToPx() }
        val height = with(LocalDensity.current) { LocalConfiguration.current.screenHeightDp.dp.roundToPx() }
        val density = LocalDensity.current.density

        fun show(r: JSONObject) {
            decode(r.optString("jpeg"))?.let { frame.value = it }
            if (r.has("width")) page.value = IntSize(r.optInt("width"), r.optInt("height"))
            bar.value = barState(r, bar.value as BarState)
        }
        // Every command goes to the host in turn; a failure shows its code.
        LaunchedEffect(channel) {
            for (message in channel) {
                try {
                    session.browserInput(id, message as JSONObject)
                    failure.value = null
                } catch (e: TunnelException) {
                    failure.value = session.errorCode(e)
                }
            }
        }
        LaunchedEffect(id) { session.browserState.collect { if (it.optString("id", id) == id) bar.value = barState(it, bar.value as BarState) } }
        // Live frames where the host streams them; screenshots every second and a half otherwise.
        LaunchedEffect(id, mobile.value) {
            val watching = try {
                session.browserWatch(id, width, height, density, mobile.value == true)
                true
            } catch (e: TunnelException) {
                false
            }
            if (watching) {
                session.frameSeq.collect {
                    val f = session.lastFrame ?: return@collect
                    if (f.optString("id") != id) return@collect
                    f.put("shown", true)
                    show(f)
                    session.connection?.let { client -> launch { acknowledgeFrame(client, f.optInt("seq")) } }
                }
            } else {
                var last = ""
                while (true) {
                    if (!(bar.value as BarState).paused) {
                        try {
                            val shot = session.browserShot(id, width, last)
                            last = shot.optString("v", last)
                            show(shot)
                            failure.value = null
                        } catch (e: TunnelException) {
                            failure.value = session.errorCode(e)
                        }
                    }
                    delay(1500)
                }
            }
        }

        val state = bar.value as BarState
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(Icons.chevronLeft, stringResource(R.string.cd_back), if (editing.value == true) stopEditing::b else onClose)
                if (editing.value == true) {
                    // A sent address goes to the host like the bar's other commands.
                    val focus = remember { FocusRequester() }
                    OutlinedTextField(
                        address.value as String, { address.value = it }, Modifier.weight(1f).focusRequester(focus), singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go),
                        keyboardActions = KeyboardActions(onGo = {
                            channel.t(JSONObject().put("kind", "navigate").put("url", (address.value as String).trim()))
                            stopEditing.b()
                        }),
                    )
                    LaunchedEffect(Unit) { focus.requestFocus() }
                } else {
                    Text(state.url.ifEmpty { browser.title }, Modifier.weight(1f).clickable { edit.b() }, style = TextStyles.note.a, maxLines = 1)
                }
            }
            Row(Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                Button(Icons.chevronLeft, "back", NavigationAction(channel, 1))
                Button(Icons.home, "forward", NavigationAction(channel, 2))
                Button(Icons.menu, "stop", NavigationAction(channel, 3))
                Button(Icons.refresh, "reload", NavigationAction(channel, 4))
                Content(ToolbarAction(0, bar, channel), rowScope(this))
                Text(stringResource(R.string.browser_tabs), Modifier.clickable { tabsOpen.value = true }.padding(8.dp), style = TextStyles.labelStyle.a)
                Text(stringResource(R.string.browser_more), Modifier.testTag("browser_more").clickable { sheetOpen.value = true }.padding(8.dp), style = TextStyles.labelStyle.a)
            }
            if (state.acting) Text(stringResource(R.string.browser_loading), style = TextStyles.note.a)
            val size = page.value
            val ratio = if (size.width > 0 && size.height > 0) size.width.toFloat() / size.height else 0.6f
            Box(Modifier.fillMaxWidth().aspectRatio(ratio), contentAlignment = Alignment.Center) {
                val image = frame.value
                if (image != null) {
                    Image(image, state.url, Modifier.fillMaxSize().testTag("browser_frame").framePointer(size, channel))
                } else {
                    Text(stringResource(R.string.browser_loading), style = TextStyles.note.a)
                }
            }
            failure.value?.let { Text(errorText(it, i2.s_2(currentComposer)), style = TextStyles.note.a) }
            Row(verticalAlignment = Alignment.CenterVertically) {
                val send = TerminalInputSender(channel, 0)
                OutlinedTextField(
                    typed.value as String, { typed.value = it }, Modifier.weight(1f), singleLine = true,
                    placeholder = { Text(stringResource(R.string.browser_type_hint)) },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
                    keyboardActions = KeyboardActions(onSend = {
                        send.i(typed.value)
                        typed.value = ""
                    }),
                )
                val key = TerminalInputSender(channel, 1)
                for (name in listOf("Enter", "Backspace")) {
                    Text(name, Modifier.clickable { key.i(name) }.padding(6.dp), style = TextStyles.labelStyle.a)
                }
            }
        }
        if (tabsOpen.value == true) DeckDialog(tabsOpen) { Content(ScreenContent(channel, bar, tabsOpen, address, editing), it) }
        // The sheet: mobile mode, zoom, find, keys, downloads, pause, another session (DialogContent 0).
        if (sheetOpen.value == true) {
            DeckDialog(sheetOpen) { Content(DialogContent(session, channel, browser, onClose, mobile, bar, file, sheetOpen), it) }
        }
        (file.value as SharedFile?)?.let { fileDialog(session, it, fa.a_2 { file.value = null }, i2.s_2(currentComposer), 0) }
    }

    /** A dialog around a content block of the files, in a column whose scope it hands the block. */
    @Composable
    private fun DeckDialog(open: i2.a1_2, content: @Composable (l1.x_2) -> Unit) {
        Dialog({ open.value = false }) {
            Column(Modifier.background(Color(AppColors.surface.toULong()), RoundedCornerShape(16.dp)).padding(18.dp)) {
                content(l1.x_2.a)
            }
        }
    }

    /** Taps and drags on the frame, sent in the page's pixels. */
    private fun Modifier.framePointer(page: IntSize, channel: sa.g_2): Modifier =
        pointerInput(page) {
            detectTapGestures { at ->
                toPage(at, page, size)?.let { p -> channel.t(JSONObject().put("kind", "tap").put("x", p.x.toInt()).put("y", p.y.toInt())) }
            }
        }.pointerInput(page) {
            var start = Offset.Zero
            var moved = Offset.Zero
            detectDragGestures(
                onDragStart = { start = it; moved = Offset.Zero },
                onDragEnd = {
                    val from = toPage(start, page, size) ?: return@detectDragGestures
                    val to = toPage(start + moved, page, size) ?: return@detectDragGestures
                    channel.t(
                        JSONObject().put("kind", "drag").put("x", from.x.toInt()).put("y", from.y.toInt())
                            .put("toX", to.x.toInt()).put("toY", to.y.toInt()),
                    )
                },
            ) { change, amount ->
                change.consume()
                moved += amount
            }
        }

    /** A point on the fitted frame in page pixels, or null off the frame. */
    private fun toPage(at: Offset, page: IntSize, box: IntSize): Offset? {
        if (page.width <= 0 || page.height <= 0) return null
        val scale = minOf(box.width.toFloat() / page.width, box.height.toFloat() / page.height)
        val left = (box.width - page.width * scale) / 2
        val top = (box.height - page.height * scale) / 2
        val x = (at.x - left) / scale
        val y = (at.y - top) / scale
        return if (x < 0 || y < 0 || x > page.width || y > page.height) null else Offset(x, y)
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Button(icon: q9.k_2, description: String, onClick: () -> Any?) =
        iconButton(icon.value as i3.f_2, description, onClick as () -> Unit, null, null, 40f, true, false, i2.s_2(currentComposer), 0, 216)
}

/** Runs a content block of the files (a Function3 taking its scope) here, in a group of its own. */
@Composable
internal fun Content(content: (Any?, Any?, Any?) -> Any?, scope: Any?) {
    content(scope, i2.s_2(currentComposer), 0)
}

internal fun itemScope(scope: LazyItemScope): n1.d_2 = object : n1.d_2, LazyItemScope by scope {}

internal fun rowScope(scope: RowScope): layout.NoticeScope = object : layout.NoticeScope, RowScope by scope {}
