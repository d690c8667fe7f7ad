package t2

import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.bluetooth.CapabilityType
import app.bluetooth.HandGuard
import app.hands.HandKind
import app.ui2.ConsentHelper
import app.ui2.SpeechController

/**
 * With 2, the chat's send button: stops dictation, hands the field's text and the attached files
 * to onSend, then empties the field and the attachments. With 5, a hand's Grant button in the
 * hands panel: the data consent first when it is still owed (the dialog shows the hand and its
 * mode), else the hand's missing runtime permissions, else its notification access or call
 * screening role.
 */
class a_2(
    private val first: Any?, private val second: Any?, private val third: Any?, private val fourth: Any?,
    private val fifth: Any?, private val sixth: Any?, private val which: Int,
) : fa.a_2 {
    override fun a(): Any? {
        if (which == 5) {
            grant(first as CapabilityType, second as Context, third as d.n_2, fourth as i2.a1_2, fifth as i2.a1_2, sixth as d.n_2)
            return q9.n_2.a
        }
        val listening = third as i2.a1_2
        val text = fourth as i2.a1_2
        val attachments = fifth as i2.a1_2
        if (listening.value == true) {
            (first as SpeechController).stopAndRelease()
            listening.value = false
        }
        (second as fa.e_2).h(text.value, attachments.value)
        text.value = ""
        (sixth as i2.a1_2).value = ""
        attachments.value = r9.t_2.P
        return q9.n_2.a
    }

    private fun grant(
        hand: CapabilityType, context: Context, permissions: d.n_2, consentHand: i2.a1_2, consentMode: i2.a1_2,
        settings: d.n_2,
    ) {
        if (ConsentHelper.needsConsent(context, hand)) {
            consentHand.value = hand
            consentMode.value = HandGuard.levelOf(context, hand)
            return
        }
        val missing = hand.permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            missing.isNotEmpty() -> permissions.b0(missing.toTypedArray())
            hand.kind == HandKind.LISTENER -> settings.b0(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
            hand.kind == HandKind.ROLE ->
                settings.b0(context.getSystemService(RoleManager::class.java).createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING))
        }
    }
}
