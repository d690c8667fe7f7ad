/* Stand-in (library internals merged into app/render/PdfPageRender.kt, its kind 0): only lets that file compile; that body is library code the app never runs. */
package app.render

class b0_2 {
    fun i(state: Int, index: Int) {}
}
