package app.ui2

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.remote.SharedFile
import app.ui.Lang
import app.ui4.AppColors
import app.ui4.CameraStarter
import com.google.zxing.DecodeHintType
import futures.ProviderFuture
import hands.dispatch.CameraRequest
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean
import scanning.ScanTarget

/** The text for an error code: its string, or the code itself when it has none. */
fun errorText(code: String, composer: i2.t_2): String {
    val id = Lang.errorMessage(code) ?: return code
    return ia.a_2.Y(id, composer)
}

/** The trailing mark of a link row (ScreenContentLambda 10): the link icon. */
@JvmField
val linkStyle: (Any?, i2.t_2, Int) -> Unit = { _, composer, _ ->
    composer.call { Icon((AppIcons.link.value as i3.f_2).a, null, Modifier.size(16.dp), tint = Color(AppColors.textSecondary.toULong())) }
}

/**
 * The QR scanner inside its box: the camera preview (PreviewView), which CameraStarter binds with
 * the QR analysis (ScanResultCallback) once CameraX is ready; the first code read goes to
 * [onResult], once. Leaving the step unbinds the camera.
 */
@Suppress("UNUSED_PARAMETER")
fun QrScannerView(changed: Int, onResult: fa.c_2, composer: i2.t_2, modifier: l1.a0_2) {
    composer.call { QrScanner(onResult, modifier.a) }
}

@Composable
private fun QrScanner(onResult: fa.c_2, modifier: Modifier) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    DisposableEffect(owner) {
        val future = ProviderFuture(ProcessCameraProvider.getInstance(context))
        val executor = Executors.newSingleThreadExecutor()
        val main = ContextCompat.getMainExecutor(context)
        val starter = CameraStarter(
            future, executor, CameraRequest(this), previewView, AtomicBoolean(false), ScanTarget(),
            emptyMap<DecodeHintType, Any>(), context, onResult, owner,
        )
        future.addListener(starter, main)
        onDispose {
            executor.shutdown()
            future.addListener({ runCatching { future.get().camera.unbindAll() } }, main)
        }
    }
    AndroidView({ previewView }, modifier)
}

/**
 * Pairs with a scanned or pasted pairing code: a JSON object with the host's name, its addresses
 * (hosts), port, key pin and one-time token. A text that is none shows [badCode] instead.
 */
fun pairWithCode(text: String, badCode: String, session: app.remote.RemoteSession, message: i2.a1_2, step: i2.a1_2) {
    val code = try {
        val json = org.json.JSONObject(text.trim())
        val hosts = json.getJSONArray("hosts")
        app.remote.PairingCode(
            json.getString("name"), List(hosts.length()) { hosts.getString(it) }, json.getInt("port"),
            json.getString("pin"), json.getString("token"),
        )
    } catch (e: org.json.JSONException) {
        message.value = badCode
        return
    }
    message.value = null
    step.value = FlowStep.Intro
    session.pair(code)
}

/** A file in an agent's chat: the chat's file chip (fileChip). */
fun fileCard(file: SharedFile, modifier: w2.p_2, onClick: fa.a_2, composer: i2.t_2, changed: Int) =
    fileChip(file, modifier, onClick, composer, changed)
