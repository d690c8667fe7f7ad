package d2

import android.graphics.BitmapFactory
import kotlinx.coroutines.CoroutineScope

/** Decodes a thumbnail's bytes (5) into the image a file row draws; null when they are no image. */
class v_2(private val bytes: ByteArray, completion: Any?, private val which: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { d3.f_2(it) }
}
