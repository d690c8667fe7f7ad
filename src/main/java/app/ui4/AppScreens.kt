package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.biometric.BiometricPrompt
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import app.remote.Card
import app.remote.RemoteSession
import com.draralin.superterminal.MainActivity
import com.draralin.superterminal.R
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import scanning.ScanTarget

/** The screens' shared actions and parts, under the name the older screens call them by. */
object AppScreens {
    /** A download in the browser's sheet: the file's chip (app.ui2.ChatPartsKt.fileChip), tapped to run [onClick]. */
    @JvmStatic
    fun downloadRow(file: app.remote.SharedFile, modifier: w2.p_2, onClick: Function0<*>, composer: i2.t_2, flags: Int) =
        app.ui2.fileChip(file, modifier, fa.a_2 { onClick() }, composer, flags)

    /** The search mark at the start of a find field. */
    @JvmField
    val fieldIcon: (i2.t_2, Int) -> Unit = { composer, _ ->
        composer.call { Icon((Icons.search.value as i3.f_2).a, null, Modifier.size(18.dp), tint = Color(AppColors.textSecondary.toULong())) }
    }

    /** The chevron at the end of a selector row. */
    @JvmField
    val selectorTrailing: (Any?, i2.t_2, Int) -> Unit = { _, composer, _ ->
        composer.call { Icon((Icons.home.value as i3.f_2).a, null, Modifier.size(18.dp), tint = Color(AppColors.textSecondary.toULong())) }
    }

    /**
     * The text of the QR code in a camera frame, or null when it holds none. The frame's first
     * plane is its luminance (YUV_420_888, ImageAnalysis's default); [hints] are zxing's.
     */
    @JvmStatic
    fun decodeQrImage(img: ImageProxy, scanner: ScanTarget, hints: Map<*, *>): String? {
        val plane = img.planes[0]
        val bytes = ByteArray(plane.buffer.remaining()).also { plane.buffer.get(it) }
        val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, img.height, 0, 0, img.width, img.height, false)
        return try {
            @Suppress("UNCHECKED_CAST")
            scanner.decode(BinaryBitmap(HybridBinarizer(source)), hints as Map<DecodeHintType, *>).text
        } catch (e: ReaderException) {
            null
        } finally {
            scanner.reset()
        }
    }

    /** Opens the system page where this app may be allowed to install other apps. */
    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)))
    }

    /**
     * Approves [card] with [text]; [onResult] gets null once it is answered (or the prompt was
     * cancelled), else the error code. Where the approval key ("ebst-approve-v1") is bound to the
     * user's biometrics, the answer carries its signature (BiometricSignCallback), made behind the
     * biometric prompt; where there is no such key (no biometric hardware, or none made), the card
     * is answered unsigned.
     */
    @JvmStatic
    fun approveRequest(activity: MainActivity?, link: RemoteSession, card: Card, text: String, onResult: fa.c_2) {
        val key = runCatching {
            val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (link.prefs.raw.getString("approve_auth", "none") == "biometric") store.getKey("ebst-approve-v1", null) as PrivateKey? else null
        }.getOrNull()
        if (key == null || activity == null) {
            link.answerCard(card, true, text, null, 0L) { onResult.i(it) }
            return
        }
        val at = System.currentTimeMillis()
        val signature = try {
            Signature.getInstance("SHA256withECDSA").apply { initSign(key) }
        } catch (e: InvalidKeyException) {
            onResult.i("approve_key")
            return
        }
        val payload = "${card.request}\n$at\n$text".toByteArray()
        val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), BiometricSignCallback(Result(onResult), payload, link, card, text, at))
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder().setTitle(activity.getString(R.string.card_title)).setSubtitle(card.head)
                .setNegativeButtonText(activity.getString(R.string.pair_cancel)).build(),
            BiometricPrompt.CryptoObject(signature),
        )
    }

    /** A picture file's preview (FileMessageContent). */
    @JvmStatic
    fun imagePreview(file: java.io.File, composer: i2.t_2, flags: Int) {
        composer.call { ImageFile(file) }
    }

    /** A video's or, when [audio], a sound's preview with its controls (FileMessageContent, FileSaver). */
    @JvmStatic
    fun mediaPreview(file: java.io.File, audio: Boolean, name: String, composer: i2.t_2, flags: Int) {
        composer.call { MediaFile(file, audio, name) }
    }

    /** A PDF's preview: its pages (FileMessageContent). */
    @JvmStatic
    fun pdfPreview(file: java.io.File, composer: i2.t_2, flags: Int) {
        composer.call { PdfFile(file) }
    }

    /** A text file's preview (FileMessageContent). */
    @JvmStatic
    fun textPreview(file: java.io.File, composer: i2.t_2, flags: Int) {
        composer.call { TextFile(file) }
    }

    /** The text for a status or error code (app.ui2.RemoteScreensKt.errorText). */
    @JvmStatic
    fun statusMessage(code: String, composer: i2.t_2): String = app.ui2.errorText(code, composer)

    /** [onResult] as the prompt's callback (BiometricSignCallback) calls it. */
    private class Result(private val onResult: fa.c_2) : ea.c_2 {
        override fun h(p1: Any?): Any? = onResult.i(p1)
    }
}
