package app.ui4

/** An empty action (the lazily made default handler, and a cover's no-op click). */
class ClickHandler(private val which: Int) : ea.a_2 {
    override fun b(): Any? = p9.n_2.a
}
