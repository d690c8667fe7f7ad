package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.remote.Attachment
import app.remote.RemoteSession
import app.remote.SharedFile
import app.remote.StaffAgent
import app.remote.StaffChatRepository
import app.remote.StaffRow
import app.ui3.ChatRenderer
import app.ui4.AppColors
import app.ui4.Icons
import app.ui4.iconButton
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * The Agents tab: the PC's agents (avatar, name, status, last line), pause or resume them all
 * (ScreenContent 6 while paused); a picked agent's chat, paged back from the newest rows
 * (ScreenContent 5), drawn row by row by ChatRenderer (messages, files, cards answered from here),
 * its live stream, stop, and a message with files to send.
 */
object AgentsUi {
    @Composable
    fun AgentsScreen(session: RemoteSession, activity: MainActivity) {
        val staff = session.staff
        val agents by staff.agents.collectAsState()
        val selected by staff.selectedId.collectAsState()
        val paused by staff.paused.collectAsState()
        val failure by staff.agentError.collectAsState()
        val connection = i2.t_2.m(session.connectionState, i2.s_2(currentComposer))
        val busy = remember { i2.t_2.y(false) }
        if (selected.isNotEmpty()) {
            AgentChat(session, activity, selected, agents.firstOrNull { it.id == selected }, connection)
            return
        }
        val done: (String?) -> Unit = { staff.agentError.value = it }
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (paused) {
                        Content(ScreenContent(activity, session, staff, connection, busy), rowScope(this))
                    } else {
                        Text(
                            stringResource(R.string.agents_pause_all),
                            Modifier.clickable { staff.observe({ it.setPaused(true, it.epoch.value, System.currentTimeMillis(), null) }, done) }
                                .padding(8.dp),
                            style = TextStyles.labelStyle.a,
                        )
                    }
                }
            }
            items(agents, key = { it.id }) { agent ->
                Row(
                    Modifier.fillMaxWidth().background(Color(AppColors.surfaceVariant.toULong()), RoundedCornerShape(12.dp))
                        .clickable { staff.observe({ it.selectAgent(agent.id); it.watchAgent(agent.id) }, done) }.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    ChatRenderer.avatar(staff, agent, 36f, i2.s_2(currentComposer), 0)
                    Column(Modifier.weight(1f)) {
                        Text(agent.name, style = TextStyles.bodyLargeStyle.a)
                        Text(agent.lastText.ifEmpty { agent.role }, style = TextStyles.note.a, maxLines = 1)
                    }
                    ChatRenderer.statusChip(agent.state, agent.quotaUntil, i2.s_2(currentComposer), 0)
                }
            }
            failure?.let { code -> item { Text(errorText(code, i2.s_2(currentComposer)), style = TextStyles.note.a) } }
        }
    }

    /** One agent's chat. */
    @Composable
    private fun AgentChat(session: RemoteSession, activity: MainActivity, agentId: String, agent: StaffAgent?, connection: i2.a1_2) {
        val staff = session.staff
        val rows by staff.rows.collectAsState()
        val more by staff.hasMore.collectAsState()
        val stream by staff.streamText.collectAsState()
        val draft by staff.draftText.collectAsState()
        val failure by staff.agentError.collectAsState()
        val loading = i2.t_2.m(staff.loading, i2.s_2(currentComposer))
        val file = remember { i2.t_2.y(null) }
        val attachments = remember(agentId) { i2.t_2.y(emptyList<Attachment>()) }
        val uploading = remember { i2.t_2.y(null) }
        val notice = remember { i2.t_2.y(null) }
        val coroutines = rememberCoroutineScope()
        val scope = remember(coroutines) { object : qa.u_2, CoroutineScope by coroutines {} }
        val context = LocalContext.current
        val pick = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) {
            ImportUrisHandler(scope, 8, attachments, context, uploading, session, notice).i(it)
        }
        val done: (String?) -> Unit = { staff.agentError.value = it }
        val onDone = fa.c_2 { done(it as String?) }
        val open = fa.c_2 { file.value = it }
        val reported = remember(agentId) { mutableStateOf<StaffRow?>(null) }
        val online = connection.value == app.remote.PairingState.Online
        // The newest row (or the live stream) in view whenever one comes.
        val list = rememberLazyListState()
        LaunchedEffect(rows.lastOrNull()?.id, stream.isNotEmpty()) { if (list.layoutInfo.totalItemsCount > 0) list.scrollToItem(list.layoutInfo.totalItemsCount - 1) }
        Column(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                Button(Icons.chevronLeft, stringResource(R.string.cd_back), true) { staff.clearSelection() }
                ChatRenderer.avatar(staff, agent, 30f, i2.s_2(currentComposer), 0)
                Text(agent?.name ?: "", Modifier.weight(1f), style = TextStyles.bodyLargeStyle.a, maxLines = 1)
                ChatRenderer.statusChip(agent?.state ?: "", agent?.quotaUntil ?: 0L, i2.s_2(currentComposer), 0)
                Button(Icons.stopIcon, stringResource(R.string.chat_stop), online) {
                    staff.observe({ it.client.request("staff.stop", JSONObject().put("id", agentId), 30000L) }, done)
                }
            }
            LazyColumn(Modifier.weight(1f).fillMaxWidth(), list, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (more) item { Content(ScreenContent(staff, agentId, onDone, loading, connection, 5), itemScope(this)) }
                itemsIndexed(rows, key = { _, row -> row.id }) { i, row ->
                    val header = i == 0 || rows[i - 1].by != row.by
                    ChatRenderer.chatRow(session, activity, agentId, agent, row, header, open, fa.a_2 { reported.value = row; q9.n_2.a }, i2.s_2(currentComposer), 0)
                }
                if (stream.isNotEmpty()) item { Text(stream, style = TextStyles.note.a) }
            }
            failure?.let { Text(errorText(it, i2.s_2(currentComposer)), style = TextStyles.note.a) }
            // The attachments row: the file being uploaded (AttentionItem 1) and an upload's error (AttentionItem 0).
            val name = uploading.value as String?
            val code = notice.value as String?
            if (name != null || code != null) LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                name?.let { item { AttentionItem(it, 1).e(itemScope(this), i2.s_2(currentComposer), 0) } }
                code?.let { item { AttentionItem(it, 0).e(itemScope(this), i2.s_2(currentComposer), 0) } }
            }
            @Suppress("UNCHECKED_CAST")
            val files = attachments.value as List<Attachment>
            if (files.isNotEmpty()) Text(files.joinToString(" · ") { it.name }, style = TextStyles.note.a, maxLines = 2)
            Row(verticalAlignment = Alignment.CenterVertically) {
                Button(Icons.upload, stringResource(R.string.cd_attach), online) { pick.launch("*/*") }
                OutlinedTextField(draft, { staff.draftText.value = it }, Modifier.weight(1f), placeholder = { Text(agent?.name ?: "") })
                Button(Icons.sendState, stringResource(R.string.chat_send), online && (draft.isNotBlank() || files.isNotEmpty())) {
                    val text = draft
                    staff.draftText.value = ""
                    attachments.value = emptyList<Attachment>()
                    staff.observe({ it.sendMessage(agentId, text, files) }, done)
                }
            }
        }
        (file.value as SharedFile?)?.let { fileDialog(session, it, fa.a_2 { file.value = null }, i2.s_2(currentComposer), 0) }
        reported.value?.let { ReportDialog(staff, agentId, it) { reported.value = null } }
    }

    /** Reports an agent's message (reason and note) through androidx.lifecycle.m0_2's staff.report body. */
    @Composable
    private fun ReportDialog(staff: StaffChatRepository, agentId: String, row: StaffRow, onDone: () -> Unit) {
        val reason = remember { i2.t_2.y(null) }
        val note = remember { i2.t_2.y("") }
        val status = remember { mutableStateOf<String?>(null) }
        val send = {
            status.value = "sending"
            staff.observe({ androidx.lifecycle.m0_2(agentId, row, reason, note, 10).invoke(it) }) { status.value = it ?: "done" }
        }
        AlertDialog(
            onDone,
            confirmButton = {
                if (status.value == "done") Text(stringResource(R.string.report_done), Modifier.clickable(onClick = onDone).padding(8.dp))
                else Text(stringResource(R.string.report_send), Modifier.clickable(reason.value != null && status.value != "sending", onClick = send).padding(8.dp))
            },
            title = { Text(stringResource(R.string.report_title)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    listOf("offensive" to R.string.report_offensive, "harmful" to R.string.report_harmful, "sexual" to R.string.report_sexual,
                        "false" to R.string.report_false, "other" to R.string.report_other).forEach { (key, label) ->
                        Text(stringResource(label), Modifier.fillMaxWidth().clickable { reason.value = key }.padding(6.dp),
                            fontWeight = if (reason.value == key) FontWeight.Bold else null)
                    }
                    OutlinedTextField(note.value as String, { note.value = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.report_hint)) })
                    status.value?.takeIf { it != "sending" && it != "done" }?.let { Text(errorText(it, i2.s_2(currentComposer)), style = TextStyles.note.a) }
                }
            },
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Button(icon: q9.k_2, description: String, enabled: Boolean, onClick: () -> Unit) =
        iconButton(icon.value as i3.f_2, description, onClick, null, null, 40f, enabled, false, i2.s_2(currentComposer), 0, 216)
}
