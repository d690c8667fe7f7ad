package app.ui4

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.camera.core.ImageProxy
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import scanning.ScanTarget

/** Screen-level helpers that the older screens call by this name. */
object AppScreens {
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

    /** The chevron at the end of a selector row. */
    @JvmField
    val selectorTrailing: (Any?, i2.t_2, Int) -> Unit = { _, composer, _ ->
        composer.call { Icon((Icons.home.value as i3.f_2).a, null, Modifier.size(18.dp), tint = Color(AppColors.textSecondary.toULong())) }
    }

    /** Opens the system page where this app may be allowed to install other apps. */
    @JvmStatic
    fun openUnknownSourcesSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.packageName)))
    }
}
