@file:JvmName("ChatPartsKt")
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import android.Manifest
import android.graphics.BitmapFactory
import android.text.format.Formatter
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.remote.RemoteSession
import app.remote.SharedFile
import app.ui4.AppColors
import app.ui4.Icons
import com.draralin.superterminal.R

/** The text for a key (an error code or notice): its string, or the key itself when it has none. */
fun localize(key: String, composer: i2.t_2): String = errorText(key, composer)

/** The empty panel's body, in its panel's column: a thin rule. */
@JvmField
val placeholderContent = q2.e_2(composableLambdaInstance(-1731541216, false, { _: Any?, c: Composer, changed: Int ->
    (rule as (Composer, Int) -> Unit)(c, changed)
}))

private val rule: @Composable () -> Unit = {
    Box(Modifier.fillMaxWidth().height(1.dp).background(color(AppColors.divider)))
}

/** A shared file in a message: its kind's icon, name and size; a tap runs [onClick]. */
fun fileChip(file: SharedFile, modifier: w2.p_2, onClick: fa.a_2, composer: i2.t_2, flags: Int) {
    composer.call { FileChip(file, modifier.a, onClick) }
}

/** A shared file opened from the chat: its name, size and, for a picture, the host's thumbnail. */
fun fileDialog(link: RemoteSession, file: SharedFile, onDismiss: fa.a_2, composer: i2.t_2, flags: Int) {
    val content = q2.j_2.c(-1143087529, { scope: Any?, c: Any?, changed: Any? ->
        (c as i2.t_2).call { FileDetails(link, file, onDismiss) }
    }, composer)
    ChatWidgets.dialog(onDismiss, true, content, composer, 0, 2)
}

/**
 * [action] behind the microphone's permission: asked for (MicPermissionAction) once the user agreed
 * to dictation in a dialog; a refused permission runs [onDenied].
 */
fun withMicPermission(action: fa.a_2, onDenied: fa.a_2, composer: i2.t_2, flags: Int): fa.a_2 =
    composer.call { rememberMicPermission(action, onDenied) } as fa.a_2

@Composable
private fun rememberMicPermission(action: fa.a_2, onDenied: fa.a_2): fa.a_2 {
    val context = LocalContext.current
    val asking = remember { mutableStateOf(false) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) action.a() else onDenied.a()
    }
    val permission = remember(launcher) { d.n_2(launcher as ActivityResultLauncher<Any?>) }
    if (asking.value) {
        val agree = remember(permission) { MicPermissionAction(context, asking, action, permission) }
        val content = q2.j_2.c(1015420211, { scope: Any?, c: Any?, changed: Any? ->
            (c as i2.t_2).call { MicConsent(agree) { asking.value = false } }
        }, i2.s_2(currentComposer))
        ChatWidgets.dialog({ asking.value = false }, true, content, i2.s_2(currentComposer), 0, 2)
    }
    return remember(permission) {
        val ask = MicPermissionAction(context, action, permission, asking)
        fa.a_2 { ask.invoke() }
    }
}

@Composable
private fun MicConsent(agree: () -> Any?, notNow: () -> Unit) {
    Column {
        Text(stringResource(R.string.cd_dictate), style = TextStyles.titleStyle.a)
        Text(stringResource(R.string.data_where), Modifier.padding(top = 10.dp), style = TextStyles.primaryStyle.a)
        Text(stringResource(R.string.data_control), Modifier.padding(top = 6.dp), style = TextStyles.emphasisStyle.a)
        Row(Modifier.padding(top = 14.dp)) {
            Text(stringResource(R.string.data_not_now), Modifier.clickable { notNow() }.padding(10.dp), style = TextStyles.labelStyle.a)
            Spacer(Modifier.weight(1f))
            Text(stringResource(R.string.data_agree), Modifier.clickable { agree() }.padding(10.dp),
                style = TextStyles.labelStyle.a.copy(color = color(AppColors.accent)))
        }
    }
}

@Composable
private fun FileChip(file: SharedFile, modifier: Modifier, onClick: fa.a_2) {
    Row(
        modifier.clip(RoundedCornerShape(12.dp)).background(color(AppColors.surfaceVariant)).clickable { onClick.a() }
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon((kindIcon(file.kind).value as i3.f_2).a, null, Modifier.size(18.dp), tint = color(AppColors.textSecondary))
        Spacer(Modifier.width(8.dp))
        Text(file.name, style = ChatType.small.a, maxLines = 1)
        Spacer(Modifier.width(8.dp))
        Text(Formatter.formatShortFileSize(LocalContext.current, file.size), style = ChatType.label.a)
    }
}

@Composable
private fun FileDetails(link: RemoteSession, file: SharedFile, onDismiss: fa.a_2) {
    var thumb by remember(file) { mutableStateOf<android.graphics.Bitmap?>(null) }
    if (file.kind == "image") {
        LaunchedEffect(file) {
            val jpeg = runCatching { link.fetchThumb(file.ref) }.getOrNull()
            if (jpeg != null) thumb = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
        }
    }
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon((kindIcon(file.kind).value as i3.f_2).a, null, Modifier.size(18.dp), tint = color(AppColors.textSecondary))
            Spacer(Modifier.width(8.dp))
            Text(file.name, style = TextStyles.bodyLargeStyle.a)
        }
        Text(Formatter.formatShortFileSize(LocalContext.current, file.size), Modifier.padding(top = 4.dp), style = ChatType.small.a)
        val bitmap = thumb
        if (bitmap != null) {
            Image(bitmap.asImageBitmap(), file.name, Modifier.padding(top = 12.dp).fillMaxWidth().heightIn(max = 360.dp))
        } else {
            Text(stringResource(R.string.file_no_preview), Modifier.padding(top = 12.dp), style = ChatType.small.a)
        }
        Text(stringResource(R.string.close), Modifier.align(Alignment.End).clickable { onDismiss.a() }.padding(10.dp),
            style = TextStyles.labelStyle.a)
    }
}

private fun kindIcon(kind: String) = when (kind) {
    "image" -> Icons.image
    "video" -> Icons.video
    "audio" -> Icons.music
    else -> Icons.document
}

private fun color(value: Long) = Color(value.toULong())
