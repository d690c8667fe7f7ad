package app.ui4

import android.os.Looper
import androidx.camera.core.ImageProxy
import androidx.test.core.app.ApplicationProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.lang.reflect.Proxy
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import scanning.ScanTarget

/** The scanner's analysis of camera frames, as CameraStarter sets it up: a pairing code's QR code is delivered once. */
@RunWith(RobolectricTestRunner::class)
class QrScanTest {
    private val size = 240
    private var closed = 0

    private inline fun <reified T> fake(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    /** A camera frame (YUV) whose luminance shows [code] as a QR code, or nothing when it is null. */
    private fun frame(code: String?): ImageProxy {
        val qr = code?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        val luminance = ByteArray(size * size) { i -> if (qr != null && qr[i % size, i / size]) 0 else -1 }
        val plane = fake<ImageProxy.PlaneProxy> { if (it == "getBuffer") ByteBuffer.wrap(luminance) else if (it == "getRowStride") size else 1 }
        return fake { name ->
            when (name) {
                "getPlanes" -> arrayOf(plane)
                "getWidth", "getHeight" -> size
                else -> null.also { if (name == "close") closed++ }
            }
        }
    }

    @Test
    fun aScannedPairingCodeIsDeliveredOnce() {
        val code = """{"name":"Desk","hosts":["desk.lan"],"port":8443,"pin":"9f2c","token":"t1"}"""
        val delivered = mutableListOf<Any?>()
        val analyzer = ScanResultCallback(AtomicBoolean(false), ScanTarget(), emptyMap<Any, Any>(), ApplicationProvider.getApplicationContext(), { delivered.add(it) })

        listOf(null, code, code).forEach { analyzer.analyze(frame(it)) }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(code), delivered)
        assertEquals(3, closed)
    }
}
