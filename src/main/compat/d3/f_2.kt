package d3

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An ImageBitmap over an Android bitmap as the files build it. */
class f_2(bitmap: Bitmap) {
    @JvmField val a = bitmap.asImageBitmap()
}
