@file:JvmName("FilePreviewsKt")

package app.ui4

import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.widget.MediaController
import android.widget.VideoView
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui2.TextStyles
import com.draralin.superterminal.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A picture, decoded off the main thread (BitmapDecodeTask); nothing while it decodes or when it is none. */
@Composable
internal fun ImageFile(file: File) {
    val image = produceState<d3.f_2?>(null, file) {
        value = withContext(Dispatchers.IO) { BitmapDecodeTask(file.readBytes(), null, 0).p(p9.n_2.a) as d3.f_2? }
    }.value
    if (image != null) Image(image.a, file.name, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
}

/** A video or a sound in a VideoView with its controls, started once prepared (VideoPreparedListener). */
@Composable
internal fun MediaFile(file: File, audio: Boolean, name: String) {
    if (audio) Text(name, Modifier.padding(8.dp), style = TextStyles.bodyLargeStyle.a)
    AndroidView({ context ->
        VideoView(context).apply {
            val controls = MediaController(context).also { it.setAnchorView(this) }
            setMediaController(controls)
            setOnPreparedListener(VideoPreparedListener(this, controls))
            setVideoURI(Uri.fromFile(file))
        }
    }, Modifier.fillMaxWidth())
}

/** A PDF's pages one under the other, each rendered at the list's width (PdfPageItem). */
@Composable
internal fun PdfFile(file: File) {
    val renderer = remember(file) {
        runCatching { ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY) }.getOrNull()?.let { fd ->
            runCatching { PdfRenderer(fd) }.onFailure { runCatching { fd.close() } }.getOrNull()
        }
    }
    DisposableEffect(renderer) { onDispose { runCatching { renderer?.close() } } }
    if (renderer == null) {
        Text(stringResource(R.string.file_no_preview), style = TextStyles.bodyLargeStyle.a)
        return
    }
    BoxWithConstraints(Modifier.fillMaxSize()) {
        val item = remember(renderer, constraints.maxWidth) { PdfPageItem(renderer, constraints.maxWidth) }
        LazyColumn(Modifier.fillMaxSize()) {
            items(renderer.pageCount) { index ->
                item.l(object : n1.d_2, LazyItemScope by this {}, index, i2.t_2(currentComposer), 0)
            }
        }
    }
}

/** A text file (FileMessageContent shows those up to 2 MiB) in a monospace block that scrolls both ways. */
@Composable
internal fun TextFile(file: File) {
    val text = produceState<String?>(null, file) {
        value = withContext(Dispatchers.IO) { runCatching { file.readText() }.getOrNull() }
    }.value ?: return
    Text(
        text, Modifier.fillMaxSize().verticalScroll(rememberScrollState()).horizontalScroll(rememberScrollState()).padding(8.dp),
        style = TextStyles.bodyStyle.a.copy(fontFamily = TextStyles.monoFontFamily.a),
    )
}
