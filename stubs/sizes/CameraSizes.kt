/* Stand-in (CameraX's size helpers, which no registry here serves, merged into camera/AspectRatios.java): only lets that file compile; nothing calls it. */
package sizes

import android.util.Size

object CameraSizes {
    @JvmField val minSize = Size(640, 480)

    @JvmStatic fun areaOf(size: Size): Int = size.width * size.height
}
