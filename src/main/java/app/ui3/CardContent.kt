package app.ui3

import android.util.Base64
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.remote.PairingState
import app.remote.RemoteSession
import app.remote.SharedFile
import app.remote.StaffAction
import app.remote.StaffAgent
import app.remote.StaffCard
import app.remote.StaffItem
import app.remote.StaffRow
import app.ui2.InvokeAction
import app.ui2.ScreenContent
import app.ui2.TextStyles
import app.ui2.errorText
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature

/**
 * An agent's card inside its frame: the subtitle, command, body, the row's files ([open] takes a
 * tapped one), items, progress, the result once answered, the last failure ([error]) and, while it
 * waits, its actions. An action answers the card (staff.answer); one that asks to be signed is
 * signed behind the biometric prompt where the approval key ("ebst-approve-v1") is bound to
 * biometrics, else it is answered unsigned. [busy] holds while an answer is on its way.
 */
class CardContent(
    private val card: StaffCard, private val row: StaffRow, private val open: fa.c_2, private val busy: i2.a1_2,
    private val error: i2.a1_2, private val activity: MainActivity?, private val link: RemoteSession,
    private val agentId: String, private val agent: StaffAgent?, private val connection: i2.a1_2,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (composer as i2.t_2).call { Body() }
        return q9.n_2.a
    }

    @Composable
    private fun Body() = Column {
        if (card.sub.isNotEmpty()) Text(card.sub, style = TextStyles.note.a)
        if (card.mono.isNotEmpty()) Text(card.mono, style = TextStyles.note.a, fontFamily = FontFamily.Monospace)
        if (card.body.isNotEmpty()) Text(card.body, style = TextStyles.bodyStyle.a)
        // The row's files, as the chat's other rows show them; a tap hands the file to open.
        for (file in row.files as List<SharedFile>) app.ui2.fileCard(file, w2.p_2(Modifier.padding(top = 6.dp)), InvokeAction(open, file, 1), i2.s_2(currentComposer), 48)
        // The work steps, each behind its dot (ChatRenderer.stepDot, by the step's status).
        for (item in card.items as List<StaffItem>) Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            ChatRenderer.stepDot(item.status, i2.s_2(currentComposer), 0)
            Text(item.text, style = TextStyles.note.a)
        }
        if (card.of > 0) Text("${card.done}/${card.of}", style = TextStyles.note.a)
        if (!card.pending && card.result.isNotEmpty()) Text(card.result, style = TextStyles.bodyStyle.a)
        (error.value as String?)?.let { Text(errorText(it, i2.s_2(currentComposer)), style = TextStyles.note.a) }
        if (card.pending) {
            val enabled = busy.value != true && connection.value == PairingState.Online
            ChatRenderer.actionRow(card.actions, enabled, fa.c_2 { answer(it as StaffAction) }, i2.s_2(currentComposer), 0)
        }
    }

    private fun answer(action: StaffAction) {
        busy.value = true
        error.value = null
        val done = fa.c_2 {
            busy.value = false
            error.value = it
            q9.n_2.a
        }
        val key = if (action.sign) signingKey() else null
        if (key == null || activity == null) {
            link.staff.observe(d2.l2_2(agentId, row.id, action, 0L, null, null, 2)) { done.i(it) }
            return
        }
        // The signed answer (ScreenContent's answer step): a cancelled or failed prompt hands on its code instead.
        val send = ScreenContent(done, link.staff, agentId, row.id, action, 7)
        val at = System.currentTimeMillis()
        val signature = runCatching { Signature.getInstance("SHA256withECDSA").apply { initSign(key) } }.getOrElse {
            send.e(null, at, "approve_key")
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                val sig = runCatching {
                    result.cryptoObject!!.signature!!.run {
                        update("$agentId\n${row.id}\n${action.choice}\n$at".toByteArray())
                        Base64.encodeToString(sign(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
                    }
                }.getOrNull()
                send.e(sig, at, "approve_key")
            }

            override fun onAuthenticationError(code: Int, text: CharSequence) {
                send.e(null, at, if (code == BiometricPrompt.ERROR_CANCELED || code == BiometricPrompt.ERROR_USER_CANCELED || code == BiometricPrompt.ERROR_NEGATIVE_BUTTON) null else "biometric")
            }
        }
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(
            BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(R.string.card_title)).setSubtitle(card.head)
                .setNegativeButtonText(activity.getString(R.string.pair_cancel)).build(),
            BiometricPrompt.CryptoObject(signature),
        )
    }

    private fun signingKey(): PrivateKey? = runCatching {
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (link.prefs.raw.getString("approve_auth", "none") == "biometric") store.getKey("ebst-approve-v1", null) as PrivateKey? else null
    }.getOrNull()
}
