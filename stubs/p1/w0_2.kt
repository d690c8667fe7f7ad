/* Stand-in (library internals merged into app/render/PdfPageRender.kt, its kind 1): only lets that file compile; that body is library code the app never runs. */
package p1

class w0_2 {
    @JvmField val e0 = Scroll()

    class Scroll {
        fun d(page: Int) {}
    }
}
