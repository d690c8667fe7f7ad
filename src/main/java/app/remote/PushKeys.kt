package app.remote

import android.security.keystore.KeyProperties
import android.security.keystore.KeyProtection
import android.util.Base64
import app.notify.Notifier
import java.security.KeyStore
import javax.crypto.KeyGenerator

/**
 * The key that the host encrypts pushes with (AES-GCM, read back by PushService as
 * "ebst-push-v1"): made here, kept in the AndroidKeyStore for decryption only, and handed to the
 * host once, over the pinned link, by push.register.
 */
object PushKeys {
    fun publicKey(): String = synchronized(Notifier.lock) {
        val key = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()
        val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        store.setEntry(
            "ebst-push-v1",
            KeyStore.SecretKeyEntry(key),
            KeyProtection.Builder(KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE).build(),
        )
        Base64.encodeToString(key.encoded, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
