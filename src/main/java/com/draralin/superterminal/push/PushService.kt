/*
 * Handles push traffic only once the phone is paired: each message is checked for pairing values
 * and a kind, its optional payload is decrypted and parsed as JSON, and the kind picks which
 * Notifier call shows it. Any failure while opening the payload yields null, so the notification
 * still appears with empty fields. A new token clears the sent marker and re-registers through the
 * session.
 */
package com.draralin.superterminal.push

import android.util.Base64
import app.notify.Notifier
import com.draralin.superterminal.App
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

// Push messages for a linked phone: `k` names the kind, `c` carries an AES-GCM envelope that is opened
// with the Android Keystore key; the decrypted brief is shown as a notification.
class PushService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val prefs = getSharedPreferences("link", MODE_PRIVATE)
        // Both pc_pin and phone_id must be non-empty; otherwise the message is dropped.
        if (prefs.getString("pc_pin", "").orEmpty().isEmpty() ||
            prefs.getString("phone_id", "").orEmpty().isEmpty()
        ) return

        val kind = message.data["k"] ?: return
        val decrypted = message.data["c"]?.let { env ->
            val phoneId = prefs.getString("phone_id", "").orEmpty()
            runCatching {
                // Envelope layout: bytes 0-11 are the GCM nonce, the rest is ciphertext followed
                // by the 16-byte tag; for a 60-byte envelope doFinal reads 48 bytes and yields 32
                // bytes of plaintext.
                val raw = Base64.decode(env, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
                // With no key under that alias the payload is null.
                val key = ks.getKey("ebst-push-v1", null) as? SecretKey ?: return@runCatching null
                val cipher = Cipher.getInstance("AES/GCM/NoPadding")
                cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, raw, 0, 12))
                // The phone id and kind are bound as associated data, so an envelope sent under
                // another kind or for another phone id fails the tag check and doFinal throws,
                // giving null.
                cipher.updateAAD("draralin-phone-push-v1\n$phoneId\n$kind".toByteArray())
                val plain = cipher.doFinal(raw, 12, raw.size - 12).decodeToString()
                JSONObject(plain)
            }.getOrNull()
        }

        // Notifications are shown only while the app is in the background. All nulls fall back to empty text.
        val session = (application as App).session()
        // Kinds not listed here are ignored.
        when (kind) {
            "card" -> {
                if (!session.foreground) Notifier.showCard(
                    this,
                    decrypted?.optString("r").orEmpty(),
                    decrypted?.optString("h").orEmpty(),
                    decrypted?.optString("b").orEmpty(),
                )
            }
            "reply" -> {
                if (!session.foreground) Notifier.showReply(this, decrypted?.optString("b").orEmpty())
            }
            "staff" -> {
                if (!session.foreground) Notifier.showAgentNotification(
                    this,
                    decrypted?.optString("a").orEmpty(),
                    decrypted?.optString("r").orEmpty(),
                    decrypted?.optString("t").orEmpty(),
                    decrypted?.optString("n").orEmpty(),
                    decrypted?.optString("h").orEmpty(),
                    decrypted?.optString("b").orEmpty(),
                )
            }
            // "done" and "notice" share one notification shape, with a count `n` (default 1).
            "done", "notice" -> {
                if (!session.foreground) {
                    // With no payload the tier is 1, the same default optInt uses when n is
                    // absent.
                    val tier = decrypted?.optInt("n", 1) ?: 1
                    Notifier.showUpdate(this, kind, decrypted?.optString("b").orEmpty(), tier)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        getSharedPreferences("link", MODE_PRIVATE).edit()
            .putString("push_sent_for", "")
            .apply()
        val session = (application as App).session()
        session.scope.launch { session.registerPushTokenIfPaired() }
    }
}
