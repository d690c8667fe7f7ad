package app.textaction

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * Builds the demo browser's screenshot (selector 5, the one body known): a 720 x 1280 page of the
 * demo site "Lumen" with a header bar and a few text blocks, as Base64 JPEG.
 */
class ScreenshotSource(private val which: Int) : fa.a_2 {
    override fun a(): Any {
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawColor(Color.WHITE)
        paint.color = Color.rgb(0xff, 0x4a, 0x1c)
        canvas.drawRect(0f, 0f, 720f, 140f, paint)
        paint.color = Color.WHITE
        paint.textSize = 56f
        canvas.drawText("Lumen", 40f, 92f, paint)
        paint.color = Color.rgb(0xe8, 0xe8, 0xee)
        for (i in 0 until 5) canvas.drawRect(40f, 200f + i * 200f, 680f, 340f + i * 200f, paint)
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)
        bitmap.recycle()
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}
