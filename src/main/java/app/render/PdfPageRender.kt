/*
 * Runs one of three suspend bodies chosen by kind, ignoring the receiver: kind 0 passes state and
 * pageIndex to b0_2.i, kind 1 passes pageIndex to w0_2's e0.d, and any other kind renders a PDF
 * page into a bitmap wrapped in d3.f_2. The meaning of state and pageIndex therefore depends on
 * kind.
 */
package app.render

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import app.render.b0_2
import p1.w0_2

// Several suspend bodies share this class; kind selects the one that runs.
class PdfPageRender(
    hand: Any,
    private val state: Int,
    private val pageIndex: Int,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    private val target: Any = hand

    /**
     * Fixes state at 0 and kind at 1, so invoke always takes the w0_2 branch.
     */
    constructor(hand: w0_2, pageIndex: Int) : this(hand, 0, pageIndex, 1)

    override suspend fun invoke(receiver: Any?): Any? =
        when (kind) {
            0 -> {
                (target as b0_2).i(state, pageIndex)
                Unit
            }
            1 -> {
                (target as w0_2).e0.d(pageIndex)
                Unit
            }
            else -> renderPage(target as PdfRenderer)
        }

    // Renders page `state` into a white bitmap `pageIndex` pixels wide, keeping the page's aspect ratio.
    private fun renderPage(chain: PdfRenderer): d3.f_2 {
        // PdfRenderer allows only one open page at a time, so callers sharing one renderer are
        // serialised here.
        synchronized(chain) {
            // use closes the page before the lock is released, so the next caller can open one.
            return chain.openPage(state).use { page ->
                val h = (pageIndex.toFloat() * page.height / page.width).toInt()
                // For example, width 600 on a 612 by 792 page gives 600 * 792 / 612 = 776. A very
                // wide page could round the height to 0, so it is raised to at least 1.
                val bitmap = Bitmap.createBitmap(pageIndex, h.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                // Render draws onto the existing pixels, so areas the page leaves empty stay
                // white.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                d3.f_2(bitmap)
            }
        }
    }
}
