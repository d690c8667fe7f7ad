package d3

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** An ImageBitmap made from an Android Bitmap ([a]), as the files build it. */
class f_2(@JvmField val a: Bitmap) : ImageBitmap by a.asImageBitmap() {
    override fun equals(other: Any?) = other is f_2 && other.a == a
    override fun hashCode() = a.hashCode()
}
