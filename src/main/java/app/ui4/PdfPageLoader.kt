package app.ui4

import android.graphics.pdf.PdfRenderer
import app.ui2.updateViewer

/** PdfPageItem's effect: renders page [index] of [renderer] [width] pixels wide into [page] (updateViewer). */
class PdfPageLoader(
    private val renderer: PdfRenderer,
    private val index: Int,
    private val width: Int,
    private val page: i2.b1_2,
    @Suppress("UNUSED_PARAMETER") completion: u9.c_2?,
) : ea.e_2 {
    private val load: suspend () -> Unit = { updateViewer(renderer, index, width, page) }

    /** Runs as the effect's coroutine body: (scope, continuation). */
    @Suppress("UNCHECKED_CAST")
    override fun g(p1: Any?, p2: Any?): Any? = (load as Function1<Any?, Any?>)(p2)
}
