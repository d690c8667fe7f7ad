/*
 * Renders the page off the main thread and then assigns only the finished result to the state.
 */
package app.ui2

import android.graphics.pdf.PdfRenderer
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Renders a page of [renderer] on the IO dispatcher and stores the result in [page]. */
suspend fun updateViewer(
    renderer: PdfRenderer,
    pageIndex: Int,
    width: Int,
    page: MutableState<Any?>,
) {
    // The state is written after withContext resumes on the caller's dispatcher.
    page.value = withContext(Dispatchers.IO) { renderPdfPage(renderer, pageIndex, width) }
}

/** Page [pageIndex] of [renderer] as a bitmap [width] pixels wide (PdfPageRender's page body). */
suspend fun renderPdfPage(renderer: PdfRenderer, pageIndex: Int, width: Int): Any? =
    app.render.PdfPageRender(renderer, pageIndex, width, 2).invoke(null)
