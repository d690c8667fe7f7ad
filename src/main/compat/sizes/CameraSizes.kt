package sizes

import android.util.Size
import androidx.camera.core.internal.utils.SizeUtil

/** CameraX's SizeUtil under the names camera/AspectRatios.java calls: [minSize] is VGA, the smallest size checked for 16-pixel alignment. */
object CameraSizes {
    @JvmField val minSize: Size = SizeUtil.RESOLUTION_VGA

    @JvmStatic fun areaOf(size: Size): Int = SizeUtil.getArea(size)
}
