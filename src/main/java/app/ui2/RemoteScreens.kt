package app.ui2

import android.text.format.Formatter
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.remote.SharedFile
import app.ui.Lang
import app.ui4.AppColors

/** The text for an error code: its string, or the code itself when it has none. */
fun errorText(code: String, composer: i2.t_2): String {
    val id = Lang.errorMessage(code) ?: return code
    return ia.a_2.Y(id, composer)
}

/**
 * The QR scanner inside its box. Its camera preview and QR analysis (app/ui4/CameraStarter.java,
 * ScanResultCallback.java) run on CameraX, which no registry here serves, so the box stays empty
 * and nothing is reported to [onResult]; pasting the code pairs the same way.
 */
@Suppress("UNUSED_PARAMETER")
fun QrScannerView(changed: Int, onResult: fa.c_2, composer: i2.t_2, scope: l1.a0_2) {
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

/** A file in a chat: its kind's icon, name and size; a tap runs [onClick] (the preview). */
fun fileCard(file: SharedFile, modifier: w2.p_2, onClick: fa.a_2, composer: i2.t_2, changed: Int) {
    composer.call { FileCard(file, modifier.a, onClick) }
}

@Composable
private fun FileCard(file: SharedFile, modifier: Modifier, onClick: fa.a_2) {
    val shape = RoundedCornerShape(12.dp)
    Row(
        modifier.border(1.dp, Color(AppColors.divider.toULong()), shape).clickable { onClick.a() }.padding(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon((app.ui4.Icons.document.value as i3.f_2).a, null, Modifier.size(18.dp))
        Spacer(Modifier.width(8.dp))
        Column {
            Text(file.name, style = TextStyles.bodyLargeStyle.a, maxLines = 1)
            Text(Formatter.formatShortFileSize(LocalContext.current, file.size), style = TextStyles.emphasisStyle.a)
        }
    }
}
